/*
 * Holds the views of a mobile-number form for data binding. The constructor passes the root and
 * local field count to ViewDataBinding and keeps the send button, the validatable mobile input,
 * the included toolbar binding and the input layout as final fields. The viewModel field is
 * public, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PinForgetMobileBinding extends ViewDataBinding {
    public static final int sIncludes = 0;

    // variables
    public PINForgetMobileViewModel viewModel;
    // views
    public final AppButton sendOtpButton;
    public final ValidatableTextInputEditText mobileNoInput;
    public final ToolbarTitleWithNavBinding toolbarBinding;
    public final TextInputLayout mobileLayout;

    public PinForgetMobileBinding(Object bindingComponent, View root, int localFieldCount
        , AppButton submitButton
        , ValidatableTextInputEditText mobileInput
        , ToolbarTitleWithNavBinding toolbar
        , AppCompatTextView messageView
        , TextInputLayout mobileLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are matched by position, not name: sendOtpButton receives the submitButton
        // argument and mobileNoInput receives mobileInput.
        this.sendOtpButton = submitButton;
        this.mobileNoInput = mobileInput;
        this.toolbarBinding = toolbar;
        this.mobileLayout = mobileLayout;
    }

    public abstract void setViewModel(PINForgetMobileViewModel viewModel);
}
