/*
 * Abstract binding base for the PIN-setting registration screen. It keeps the included toolbar and
 * form bindings and a RegisterPINSetViewModel whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetViewModel;

public abstract class RegisterPinSetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
    public final RegisterFormBinding pinConfirmBinding;
    public final NavigationToolbarBinding2 includeToolbar;
    public RegisterPINSetViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RegisterPinSetBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationToolbarBinding2 includeToolbar, final AppCompatTextView subtitleView, final AppCompatTextView titleView, final RegisterFormBinding registerForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // The registerForm argument is exposed under the name pinConfirmBinding.
        this.pinConfirmBinding = registerForm;
    }
    public abstract void setViewModel(RegisterPINSetViewModel RegisterPINSetViewModel);
}
