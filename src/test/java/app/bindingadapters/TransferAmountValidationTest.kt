/*
 * Checks the validation that ListenerBindingAdapters.bindAmount drives on a currency field limited
 * to 100: zero and amounts above the limit are invalid with their messages, amounts within it are
 * valid.
 */
package app.bindingadapters

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.util.widget.input.ValidatableCurrencyInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TransferAmountValidationTest {

    @Test
    fun transferAmountMustBeAboveZeroAndWithinTheSourceBalance() {
        val input = ValidatableCurrencyInputEditText(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null)
        input.limitedValue = 100f
        // Binds the amount, runs the queued UI tasks so validation takes effect, and returns the
        // validity with the current error.
        fun check(amount: String): Pair<Boolean, CharSequence?> {
            ListenerBindingAdapters.bindAmount(input, amount, null)
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
            return (input.valid == true) to input.error
        }
        // A comma-grouped amount passes with no error.
        assertEquals(true to null, check("1,00.00"))
        assertEquals(false, check("0").first)
        assertEquals("Amount is less than the minimum.", input.error.toString())
        assertEquals(false, check("150").first)
        assertEquals("The destination card's amount is over the limit.", input.error.toString())
        assertNull(check("99.5").second)
    }
}
