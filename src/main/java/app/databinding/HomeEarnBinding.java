/*
 * Abstract binding for the home earn-points card. It keeps the earn button and the card view, plus
 * the HomeViewModel that a subclass stores through setViewModel and reads when the button is
 * clicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HomeEarnBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; the click handler checks it before use.
     */
    public HomeViewModel viewModel;

    public HomeEarnBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton earnButton,
            AppCompatImageView earnPointsIcon, AppCompatTextView earnPointsText, CardView card) {
        // The observable-field count is passed through unchanged; the icon and text views are not
        // kept as fields.
        super(bindingComponent, root, localFieldCount);
        this.earnButton = earnButton;
        this.card = card;
    }

    /****
     * setViewModel(viewModel)
     * custom setter
     */

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public final MaterialButton earnButton;
    public final CardView card;
}
