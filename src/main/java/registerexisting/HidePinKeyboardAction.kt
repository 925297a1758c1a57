/*
 * Hides the soft keyboard for the postcodeInput view in the fragment's pinViewBinding, as a (Unit)
 * -> Unit function that can be passed wherever such a callback is expected.
 */
package registerexisting

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment

class HidePinKeyboardAction(private val fragment: RegisterExistingUserFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val pinBinding = fragment.binding.pinViewBinding
        val pinEditText = pinBinding.postcodeInput
        val imm = pinEditText.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard to be hidden with no extra conditions.
        imm.hideSoftInputFromWindow(pinEditText.windowToken, 0)
    }
}
