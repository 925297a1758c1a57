/*
 * Shows the soft keyboard for the PIN access fragment's postcode input, packaged as a Runnable.
 */
package pin

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment

internal class ShowKeyboardRunnable(
    private val fragment: PINAccessFragment
) : Runnable {

    override fun run() {
        fragment.binding.footer.postcodeInput.apply {
            // The keyboard is only requested when the field actually gains focus.
            if (requestFocus())
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
