package app.dialog

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ValidatableInputsHolder
import app.error.LoggedException

/**
 * Checks the dialog's input on every change with [isValid]: a valid text enables the positive
 * button; a text the validator refuses (it throws a [LoggedException]) shows the error on the
 * input and disables the button.
 */
class ValidatableTextWatcher(
    private val holder: ValidatableInputsHolder,
    private val dialog: InputDialog,
    private val isValid: (String) -> Any?,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val valid = try {
            // Only a result equal to true enables the button; any other return, null included,
            // disables it without an error. Null text is checked as "".
            isValid(s?.toString() ?: "") == true
        } catch (e: LoggedException) {
            holder.rootLayout.error = e.details.toLocalizedMessage(holder.inputEditText.context)
            false
        }
        // The error is cleared only on a valid text, so a false return leaves an earlier error on
        // screen.
        if (valid) holder.rootLayout.error = null
        dialog.buttonsBinding.positiveButton.isEnabled = valid
    }
}
