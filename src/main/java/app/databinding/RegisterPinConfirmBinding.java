/*
 * Abstract binding base for confirming a PIN during registration. It keeps an included navigation
 * toolbar binding, a title view and an included PIN form binding, and declares a view model setter
 * for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmViewModel;

public abstract class RegisterPinConfirmBinding extends ViewDataBinding {

    public RegisterPinConfirmBinding(Object object, View view, int n, NavigationToolbarBinding2 navigationToolbarBinding2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, RegisterFormBinding registerFormBinding) {
        super(object, view, n);
        this.toolbar = navigationToolbarBinding2;
        this.title = appCompatTextView;
        this.pinView = registerFormBinding;
    }

    public abstract void setViewModel(RegisterPINConfirmViewModel registerPINConfirmViewModel);

    public final NavigationToolbarBinding2 toolbar;
    public final AppCompatTextView title;
    public final RegisterFormBinding pinView;
    /**
     * Null by Java default and public, so callers read it directly.
     */
    public RegisterPINConfirmViewModel mViewModel;
    public static final int NO_VARIABLE = 0;
}
