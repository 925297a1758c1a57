/*
 * Hides the soft keyboard for the PIN access fragment's postcode input as a function taking Unit,
 * using the input method service from the field's own context.
 */
package pin

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment

internal class HideKeyboardFunction(
    private val fragment: PINAccessFragment
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        fragment.binding.footer.postcodeInput.apply {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
