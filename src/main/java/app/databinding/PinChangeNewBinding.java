/*
 * Abstract binding for the new PIN screen. It holds the included toolbar and pin form bindings
 * plus a view model field, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewViewModel;

public abstract class PinChangeNewBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    /**
     * toolbar and pinView are final and are set only by this constructor.
     */
    public final ToolbarTitleWithNavBinding toolbar;

    public PINChangeNewViewModel viewModel;

    public final RegisterFormBinding pinView;

    public PinChangeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTitleWithNavBinding toolbar, AppCompatTextView tvPleaseEnterPOSpecialNumber, RegisterFormBinding pinView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.pinView = pinView;
    }

    public abstract void setViewModel(PINChangeNewViewModel pInChangeNewViewModel);

    static {
        DEFAULT_INDEX = 0;
    }

}
