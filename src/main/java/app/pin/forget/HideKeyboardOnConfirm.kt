/*
 * Hides the soft keyboard for the postcode input's window, then asks the fragment's view model to
 * verify the "pin" fragment argument, which is null when arguments or that key are absent.
 */
package app.pin.forget

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment

internal class HideKeyboardOnConfirm(private val fragment: PINForgetConfirmFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.binding.tvInfo.postcodeInput.let {
            (it.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    it.windowToken, 0
                )
            fragment.viewModel.verifyPin(
                fragment.arguments?.getString("pin")
            )
        }
    }
}
