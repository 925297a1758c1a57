package com.evbevo.minor.tcc.model.credit

import formatting.formatLocalizedDate
import formatting.formatNumberWithDefault
import com.evbevo.minor.tcc.model.common.Language
import time.CalendarDate
import json.NamedArg

/**
 * Unlike Credit, a missing code defaults to POINT and a missing amount to zero, so display never
 * sees a null amount unless one is set explicitly.
 */
data class CreditExpiry(@NamedArg(name = "creditCode") var creditCode: CreditCode? = CreditCode.POINT,
                          @NamedArg(name = "creditAmount") var creditAmount: Float? = 0f,
                          @NamedArg(name = "expiryDate") var expiryDate: CalendarDate?) {

    val creditAmountDisplay: String?
        get() = creditAmount?.formatNumberWithDefault()

    fun getExpiryDateDisplay(language: Language, toFormat: String): String? {
        // Called even when expiryDate is null; the formatter receives the null.
        return expiryDate.formatLocalizedDate(language, toFormat)
    }

}
