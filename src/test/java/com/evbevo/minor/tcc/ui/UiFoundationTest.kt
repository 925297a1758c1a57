/*
 * Robolectric tests of shared UI pieces: a text field's validation shown on its TextInputLayout, a
 * countdown view model's end state, alert dialog text built from Result.Error, and language
 * switching through LocaleHelper. Each test builds its views or view models directly on a themed
 * context. It then runs the main looper by hand, so queued work finishes before the asserts.
 */
package com.evbevo.minor.tcc.ui

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.countdown.CountdownViewModel
import app.error.LoggedException
import app.event.Event
import app.locale.LocaleHelper
import app.menu.AlertMapper
import app.menu.toAlert
import app.network.error.AppExtensionsKt
import app.validation2.ValidationError
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Language
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dialog.AlertDialogWrapper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiFoundationTest {

    /**
     * TextInputLayout checks for an AppCompat or Material theme on its context, so the bare
     * application context is wrapped in the app's theme first.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun validatingFieldShowsErrorForEmptyOrMalformedValueAndClearsItForGoodOne() {
        val layout = TextInputLayout(context)
        val field = ValidatableTextInputEditText(context, null)
        // The asserts read the error from layout.error, so the field has to sit inside this
        // layout.
        layout.addView(field)
        // A mobile-number rule in the form the screens' validators take.
        val rule: (String) -> Boolean = {
            when {
                it.isEmpty() -> throw LoggedException(ValidationError.EMPTY_MOBILE_NO)
                // matches needs the whole string to fit, so only a 0 followed by exactly nine
                // digits passes. "12ab" gives INVALID_MOBILE_NO and "0812345678" returns true.
                !it.matches(Regex("0\\d{9}")) -> throw LoggedException(ValidationError.INVALID_MOBILE_NO)
                else -> true
            }
        }
        fun validate(value: String) {
            AppExtensionsKt.validateText(field, value, null, 0, rule, 0)
            // Idling runs whatever validateText queued on the main looper, so the error text and
            // the valid flag are settled before each assert.
            shadowOf(Looper.getMainLooper()).idle()
        }

        validate("")
        assertEquals(context.getString(R.string.error_mobile_no_empty), layout.error)
        assertEquals(false, field.valid)
        // After the empty case, a malformed value must replace the layout's message, not keep the
        // old one.
        validate("12ab")
        assertEquals(context.getString(R.string.error_mobile_no_invalid), layout.error)
        validate("0812345678")
        assertNull(layout.error)
        assertEquals(true, field.valid)
    }

    @Test
    fun countdownEndsAtZeroAndFiresFinishOnce() {
        // The object expression subclasses CountdownViewModel with no overrides. Unconfined for
        // both dispatchers lets its coroutines run in the calling thread until they first suspend.
        val viewModel = object : CountdownViewModel(Dispatchers.Unconfined, Dispatchers.Unconfined) {}
        val results = mutableListOf<Event<Unit>>()
        // Every emission is added, so a second finish event would make the size check below fail.
        viewModel.result.observeForever { results.add(it) }
        val start = LocalDateTime.of(2024, 3, 1, 10, 0, 0)

        viewModel.startCountdown(start, start.plusSeconds(3))
        // idleFor moves the paused main looper's clock ten seconds ahead and runs what falls due.
        // That is well past the three-second span, so any late extra tick would have fired too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals("00:00:00", viewModel.time.value)
        assertEquals(true, viewModel.finished.value)
        assertEquals(1, results.size)
    }

    @Test
    fun alertShowsServerConnectionAndBodyErrorMessages() {
        // Puts the message that toAlert gives for the error into a real dialog and reads it back
        // from the dialog's text view. Each case therefore checks the mapping and the display
        // together.
        fun shown(error: Result.Error): String {
            val dialog = AlertDialogWrapper(context)
            dialog.setMessage(error.toAlert().message)
            return dialog.findViewById<TextView>(R.id.tvAlertMessage)!!.text.toString()
        }
        // Codes 503 and -408 carry string resource ids, which end up resolved to their text
        // through the context. Code -20005 carries plain text, which is shown as is.
        assertEquals(context.getString(R.string.error_server_error), shown(Result.Error(503, R.string.error_server_error)))
        assertEquals(context.getString(R.string.error_connection_failed), shown(Result.Error(-408, R.string.error_connection_failed)))
        assertEquals("Incorrect PIN", shown(Result.Error(-20005, "Incorrect PIN")))

        // Only the connection failure counts as retryable; the body error does not.
        assertTrue(AlertMapper.isRetryable(Result.Error(-408, R.string.error_connection_failed).toAlert()))
        assertFalse(AlertMapper.isRetryable(Result.Error(-20005, "Incorrect PIN").toAlert()))
    }

    @Test
    fun chosenLanguageIsKeptAndAppliedToTheNextContext() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Before any setLocale, a wrapped application context reads back as English.
        assertEquals(Language.ENG, Language.from(LocaleHelper.wrap(app)))

        LocaleHelper.setLocale(app, Language.THA.code)

        assertEquals(Language.THA, Language.from(LocaleHelper.wrap(app)))
    }
}
