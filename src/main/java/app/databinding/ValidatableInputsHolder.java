/*
 * Plain ViewBinding holder for two TextInputLayout views and a ValidatableTextInputEditText, all
 * passed in through the constructor. getRoot reports rootLayout as the root.
 */
package app.databinding;

import android.view.View;

import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class ValidatableInputsHolder implements ViewBinding {

    public final TextInputLayout rootLayout;
    public final ValidatableTextInputEditText inputEditText;
    public final TextInputLayout secondLayout;

    /**
     * Stores the three views as given, without checks.
     */
    public ValidatableInputsHolder(TextInputLayout rootLayout, ValidatableTextInputEditText inputEditText, TextInputLayout secondLayout) {
        this.rootLayout = rootLayout;
        this.inputEditText = inputEditText;
        this.secondLayout = secondLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
