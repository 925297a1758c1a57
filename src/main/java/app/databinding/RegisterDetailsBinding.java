/*
 * Abstract data-binding base for the registration details form. It keeps the submit button, the
 * terms and marketing check boxes, five validatable text inputs, the included toolbar binding and
 * two text views as final fields. It also declares setters for two view-model types, which a
 * concrete subclass implements. The constructor receives more layout views than it stores, and
 * only the listed fields are reachable from callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT_FLAG = 0;

    public final AppButton submitButton;

    public final MaterialCheckBox termsCheckBox;

    public final MaterialCheckBox marketingCheckBox;

    public final ValidatableTextInputEditText emailInput;

    public final ValidatableTextInputEditText passwordInput;

    public final ValidatableTextInputEditText confirmPasswordInput;

    public final ValidatableTextInputEditText nameInput;

    public final ValidatableTextInputEditText phoneInput;

    /**
     * This is the binding of an included toolbar layout rather than a plain view, so callers reach
     * the toolbar's views through its fields.
     */
    public final ToolbarTitleWithNavBinding toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Typed as RegisterDetailsViewModel; how each setter below updates it is left to the subclass.
     */
    public RegisterDetailsViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding: the binding component, the root view and
     * the number of observable local fields. Of the remaining views, only the eleven assigned
     * below are kept.
     */
    public RegisterDetailsBinding(Object component, View view, int fieldCount, Barrier barrier, AppButton submitButton,
                                  MaterialCheckBox termsCheckBox, MaterialCheckBox marketingCheckBox, ValidatableTextInputEditText emailInput,
                                  ValidatableTextInputEditText passwordInput, ValidatableTextInputEditText confirmPasswordInput,
                                  ValidatableTextInputEditText nameInput, ValidatableTextInputEditText phoneInput, ToolbarTitleWithNavBinding toolbar,
                                  AppCompatTextView titleText, AppCompatTextView headingText, AppCompatTextView subtitleText,
                                  TextInputLayout title, FrameLayout inputFrame, TextInputLayout emailInputLayout, TextInputLayout passwordLayout,
                                  TextInputLayout confirmPasswordLayout, FlexboxLayout nameLayout, TextInputLayout emailLayout) {
        super(component, view, fieldCount);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.marketingCheckBox = marketingCheckBox;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The two setters take different view-model types. A subclass implements both, and callers use
     * the one matching the model they hold.
     */
    public abstract void setRegisterViewModel(RegisterViewModel viewModel);

    public abstract void setRegisterDetailsViewModel(RegisterDetailsViewModel viewModel);
}
