/*
 * Abstract data-binding base for a card-style home layout. It keeps final references to an icon, a
 * progress indicator, four text views, a card and a content container, and declares a view model
 * setter that a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class HomeBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    /**
     * Null by Java default; it is public and not final, so it is read directly without a getter.
     */
    public HomeViewModel viewModel;

    /**
     * i2 is passed to ViewDataBinding as its count of observed local fields; a subclass passes the
     * mapped views in.
     */
    public HomeBinding(Object obj, View view, int i2, AppCompatImageView extraIcon, AppCompatImageView icon, CircularProgressIndicator progressIndicator, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView extraText, CardView cardView, LinearLayout contentLayout) {
        super(obj, view, i2);
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
