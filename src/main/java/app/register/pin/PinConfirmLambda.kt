/*
 * Wraps a RegisterPINConfirmFragment as a one-argument Unit callback whose invocation works on
 * that fragment's binding, arguments and pinState.
 */
package app.register.pin

import android.view.inputmethod.InputMethodManager
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment
import kotlin.jvm.internal.Lambda

class PinConfirmLambda(val fragment: RegisterPINConfirmFragment) : Lambda<Unit>(1), (Unit) -> Unit {
	// Hides the keyboard, then passes the PIN from the fragment arguments to verifyPin.
	override fun invoke(it: Unit) {
		val context = fragment.binding.pinView.postcodeInput.context
		val systemService = context?.getSystemService("input_method")

		// A null context leaves systemService null, so this cast throws and verifyPin is not
		// reached.
		val imm = systemService as InputMethodManager
		imm.hideSoftInputFromWindow(fragment.binding.pinView.postcodeInput.windowToken, 0)
		fragment.pinState().verifyPin(fragment.arguments?.getString("pin"))
	}
}
