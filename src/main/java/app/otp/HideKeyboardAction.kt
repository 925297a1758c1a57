/*
 * Function object that hides the soft keyboard by asking the input method manager to close the
 * window holding the fragment's otpDigit7 field.
 */
package app.otp

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment

class HideKeyboardAction(private val fragment: OTPVerifyFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.binding.otpDigit7.also { edtOTP ->
            (edtOTP.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(edtOTP.windowToken, 0)
        }
    }
}
