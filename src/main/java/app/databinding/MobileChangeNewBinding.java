/*
 * Abstract binding base for a screen where a new mobile number is entered. It keeps the submit
 * button, the validating input field, its TextInputLayout and an included toolbar binding as final
 * fields, and declares a view model setter for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileChangeNewBinding extends ViewDataBinding {

    public MobileChangeNewBinding(Object object, View view, int n, AppButton appButton, ValidatableTextInputEditText validatableTextInputEditText, ToolbarTitleWithNavBinding toolbarTitleWithNavBinding, AppCompatTextView appCompatTextView, TextInputLayout textInputLayout) {
        super(object, view, n);
        this.submitButton = appButton;
        this.mobileInput = validatableTextInputEditText;
        this.toolbar = toolbarTitleWithNavBinding;
        this.mobileLayout = textInputLayout;
    }

    public abstract void setViewModel(MobileChangeNewViewModel mobileChangeNewViewModel);

    public final AppButton submitButton;
    public final ValidatableTextInputEditText mobileInput;
    public final ToolbarTitleWithNavBinding toolbar;
    public final TextInputLayout mobileLayout;
    /**
     * Null by Java default; it is public, so binding code and callers read it directly.
     */
    public MobileChangeNewViewModel viewModel;
    public static final int NO_VARIABLE = 0;
}
