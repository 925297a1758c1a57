/*
 * Abstract base for the mobile registration layout binding. It keeps the action button, the
 * validating input and its layout, and declares setters for two view models that a subclass
 * implements. Only the mobile view model has a field here. The four text views passed to the
 * constructor, including the country code view, are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppButton button;
    public final ValidatableTextInputEditText input;
    public final TextInputLayout inputLayout;

    public RegisterMobileViewModel viewModel;

    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton button, ValidatableTextInputEditText input, AppCompatTextView shortText, AppCompatTextView text, AppCompatTextView countryCodeText, AppCompatTextView longText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    public abstract void setRegisterViewModel(RegisterViewModel registerViewModel);

    public abstract void setRegisterMobileViewModel(RegisterMobileViewModel registerMobileViewModel);
}
