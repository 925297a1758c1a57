/*
 * Builds a dialog from the dialog_input layout with one validated text field and two buttons. The
 * constructor wraps the field in binding and the buttons in buttonsBinding so callers can reach
 * them. Only the negative button gets an action here, which closes the dialog; the caller wires
 * the positive button and the field's checks.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import app.databinding.ValidatableInputsHolder
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's one-field input dialog (card rename): a validated text input and a positive button,
 * which its caller sets up; the negative button closes the dialog.
 */
class InputDialog(context: Context) : AppCompatDialog(context, R.style.AppDialog) {

    /** The dialog's buttons. */
    class Buttons(@JvmField val positiveButton: AppCompatButton, @JvmField val negativeButton: AppCompatButton)

    @JvmField
    val binding: ValidatableInputsHolder

    @JvmField
    val buttonsBinding: Buttons

    /**
     * setContentView has to run before the lookups below, because until it does findViewById finds
     * nothing and each !! throws.
     */
    init {
        setContentView(R.layout.dialog_input)
        val inputLayout = findViewById<TextInputLayout>(R.id.tilInput)!!
        binding = ValidatableInputsHolder(inputLayout, findViewById<ValidatableTextInputEditText>(R.id.edtInput)!!, inputLayout)
        buttonsBinding = Buttons(findViewById(R.id.btnPositive)!!, findViewById(R.id.btnNegative)!!)
        buttonsBinding.negativeButton.setOnClickListener { dismiss() }
    }
}
