package app.bindingadapters

import android.util.Patterns
import androidx.databinding.InverseBindingListener
import app.error.LoggedException
import app.network.error.AppExtensionsKt
import app.validation2.ValidationError
import com.evbevo.minor.tcc.model.common.Gender
import com.evbevo.minor.tcc.util.widget.input.ValidatableCurrencyInputEditText
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText
import org.threeten.bp.LocalDate

/**
 * The app's "validate" binding adapters: each checks the bound value of a ValidatableTextInputEditText
 * (after the input's delay) and marks it valid, or shows the error a validator throws.
 */
object ListenerBindingAdapters {

    /**
     * Letters, combining marks, space, dot, apostrophe and hyphen, one or more of them.
     */
    private val NAME = Regex("[\\p{L}\\p{M} .'-]+")
    /**
     * "0812345678" and "812345678" both match; "12345678" (8 digits) and "1234567890" (10 digits,
     * no leading 0) do not.
     */
    private val MOBILE = Regex("0?\\d{9}")

    /**
     * The check is wrapped as an Any? lambda with an unchecked cast to T, so a bound value of the
     * wrong type fails only at run time.
     */
    private fun <T> validate(view: ValidatableTextInputEditText, value: T?, listener: InverseBindingListener?, check: (T) -> Boolean) =
        AppExtensionsKt.validateText(view, value, listener, 0L, { v: Any? -> @Suppress("UNCHECKED_CAST") check(v as T) }, 4)

    /**
     * A broken rule throws instead of returning false, so only the first failing rule's error
     * reaches the input.
     */
    private fun ensure(ok: Boolean, error: ValidationError) {
        if (!ok) throw LoggedException(error)
    }

    /** A mobile number: 10 digits, or 9 without the leading 0 (the screens pad it to 10). */
    @JvmStatic fun bindMobile(view: ValidatableTextInputEditText, value: String?, listener: InverseBindingListener?) =
        validate(view, value, listener) {
            ensure(it.isNotBlank(), ValidationError.EMPTY_MOBILE_NO)
            // Not trimmed: a space anywhere, even at the ends, makes the number invalid.
            ensure(MOBILE.matches(it), ValidationError.INVALID_MOBILE_NO); true
        }

    @JvmStatic fun bindFirstName(view: ValidatableTextInputEditText, value: String?, listener: InverseBindingListener?) =
        validate(view, value, listener) {
            ensure(it.isNotBlank(), ValidationError.EMPTY_FIRST_NAME)
            // The blank check runs on the untrimmed text; the pattern check on the trimmed text.
            ensure(NAME.matches(it.trim()), ValidationError.INVALID_FIRST_NAME); true
        }

    @JvmStatic fun bindLastName(view: ValidatableTextInputEditText, value: String?, listener: InverseBindingListener?) =
        validate(view, value, listener) {
            ensure(it.isNotBlank(), ValidationError.EMPTY_LAST_NAME)
            ensure(NAME.matches(it.trim()), ValidationError.INVALID_LAST_NAME); true
        }

    @JvmStatic fun bindEmail(view: ValidatableTextInputEditText, value: String?, listener: InverseBindingListener?) =
        validate(view, value, listener) {
            ensure(it.isNotBlank(), ValidationError.EMPTY_EMAIL)
            // Trimmed, since surrounding spaces would fail EMAIL_ADDRESS.
            ensure(Patterns.EMAIL_ADDRESS.matcher(it.trim()).matches(), ValidationError.INVALID_EMAIL); true
        }

    /** A birth date may not lie in the future. */
    @JvmStatic fun bindBirthDate(view: ValidatableTextInputEditText, value: LocalDate?, listener: InverseBindingListener?) =
        validate(view, value, listener) {
            // Today itself is valid. now() takes the device's clock and time zone.
            ensure(!it.isAfter(LocalDate.now()), ValidationError.INVALID_BIRTH_DATE); true
        }

    /** Any picked gender is valid; none picked leaves the input invalid. */
    @JvmStatic fun bindGender(view: ValidatableTextInputEditText, value: Gender?, listener: InverseBindingListener?) =
        validate(view, value, listener) { true }

    /** A transfer amount: more than 0 and no more than the input's limited value. */
    @JvmStatic fun bindAmount(view: ValidatableCurrencyInputEditText, value: String?, listener: InverseBindingListener?) =
        validate(view, value, listener) {
            // Commas are stripped as group separators: "1,250.50" becomes 1250.5. Text that does
            // not parse counts as 0 and fails the minimum.
            val amount = it.replace(",", "").toFloatOrNull() ?: 0f
            ensure(amount > 0f, ValidationError.INVALID_WALLET_TRANSFER_AMOUNT_LESS_THAN_MINIMUM)
            // An amount equal to the limit is allowed.
            ensure(amount <= view.limitedValue, ValidationError.INVALID_WALLET_TRANSFER_AMOUNT_DESTINATION_OVER_LIMIT); true
        }
}
