/*
 * Abstract base for the screen that changes an existing mobile number. It stores the submit
 * button, the validating input, its input layout and the binding of the included toolbar, and a
 * subclass implements setViewModel to bind the view model. The plain text view passed in is not
 * kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileChangeExistingBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public MobileChangeExistingViewModel viewModel;
    public final AppButton submitButton;
    public final ValidatableTextInputEditText input;
    public final ToolbarTitleWithNavBinding toolbarBinding;
    public final TextInputLayout inputLayout;

    public MobileChangeExistingBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppButton button, ValidatableTextInputEditText input, ToolbarTitleWithNavBinding toolbarBinding, AppCompatTextView text, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's button parameter is exposed under the name submitButton.
        this.submitButton = button;
        this.input = input;
        this.toolbarBinding = toolbarBinding;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(MobileChangeExistingViewModel viewModel);

}
