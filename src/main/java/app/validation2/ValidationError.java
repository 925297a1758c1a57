/*
 * Lists form-validation errors, each with a numeric code, a string resource id and an English
 * fallback message. Codes come in groups: the 1000s for empty fields, the 1500s for invalid
 * fields, 2000 and 2500 for card names, and the 15500s for wallet transfer amounts.
 * toLocalizedMessage prefers the resource text when a context is given and otherwise falls back to
 * the stored message.
 */
package app.validation2;

import android.content.Context;

import com.evbevo.minor.tcc.R;

import kotlin.jvm.internal.Intrinsics;

public enum ValidationError implements ErrorSource {
    EMPTY_MOBILE_NO(1000, R.string.error_mobile_no_empty, "Mobile no. is empty."),
    EMPTY_FIRST_NAME(1001, R.string.error_first_name_empty, "First name is empty."),
    EMPTY_LAST_NAME(1002, R.string.error_last_name_empty, "Last name is empty."),
    EMPTY_GENDER(1003, R.string.error_gender_empty, "Gender is empty."),
    EMPTY_BIRTH_DATE(1004, R.string.error_birth_date_empty, "Birth date is empty."),
    EMPTY_EMAIL(1005, R.string.error_email_empty, "Email is empty."),
    EMPTY_CARD_NAME(2000, R.string.error_card_name_empty, "Card name is empty."),

    INVALID_MOBILE_NO(1500, R.string.error_mobile_no_invalid, "Mobile no. is invalid."),
    INVALID_FIRST_NAME(1501, R.string.error_first_name_invalid, "First name is invalid."),
    INVALID_LAST_NAME(1502, R.string.error_last_name_invalid, "Last name i invalid."),
    INVALID_GENDER(1503, R.string.error_gender_invalid, "Gender is invalid."),
    INVALID_BIRTH_DATE(1504, R.string.error_birth_date_invalid, "Birth date is invalid."),
    INVALID_EMAIL(1504, R.string.error_email_invalid, "Email is invalid."),
    INVALID_CARD_NAME(2500, R.string.error_card_name_invalid, "Card name is invalid."),

    INVALID_WALLET_TRANSFER_AMOUNT_LESS_THAN_MINIMUM(15500, R.string.error_wallet_transfer_amount_less_than_minimum, "Amount is less than a minimum."),
    INVALID_WALLET_TRANSFER_AMOUNT_DESTINATION_OVER_LIMIT(15501, R.string.error_wallet_transfer_amount_destination_over_limit, "Destination card's amount is over a limit."),
    ;

    public final String message;
    public int code;
    /**
     * Boxed so that it can be null, in which case the message is used directly; every constant
     * here passes a resource id.
     */
    public final Integer resId;

    ValidationError(int code, Integer resId, String message) {
        this.code = code;
        this.resId = resId;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public int getCode() {
        return code;
    }

    public Integer getResId() {
        return resId;
    }

    // Uses the string resource when a context is given and it resolves; otherwise the default message.
    @Override
    public String toLocalizedMessage(Context context) {
        Intrinsics.checkNotNullParameter(this, "this");
        Number number = getResId();
        String s;
        if (number == null) {
            s = getMessage();
        } else {
            int resIdValue = number.intValue();
            // Without a context no lookup is possible, so s stays null and is replaced by the
            // fallback below.
            if (context == null) {
                s = null;
            } else {
                s = context.getString(resIdValue);
            }
            // Covers both a missing context and a null from getString. For example, EMPTY_EMAIL
            // with a null context returns "Email is empty."
            if (s == null) {
                s = getMessage();
            }
        }
        return s;
    }

    /**
     * Builds a new array on each call, listing all sixteen constants in declaration order, so a
     * caller can change it without affecting other callers.
     */
    public final static ValidationError[] allErrors() {
        return new ValidationError[]{EMPTY_MOBILE_NO, EMPTY_FIRST_NAME, EMPTY_LAST_NAME, EMPTY_GENDER, EMPTY_BIRTH_DATE, EMPTY_EMAIL, EMPTY_CARD_NAME, INVALID_MOBILE_NO, INVALID_FIRST_NAME, INVALID_LAST_NAME, INVALID_GENDER, INVALID_BIRTH_DATE, INVALID_EMAIL, INVALID_CARD_NAME, INVALID_WALLET_TRANSFER_AMOUNT_LESS_THAN_MINIMUM, INVALID_WALLET_TRANSFER_AMOUNT_DESTINATION_OVER_LIMIT};
    }
}
