/*
 * Moshi-mapped amount of one credit kind, paired with the date it expires. Both the amount and the
 * date become display text through shared formatting extensions.
 */
package com.evbevo.minor.tcc.model.credit

import app.network.error.formatLocalizedDate
import app.network.error.formatNumberWithDefault
import com.evbevo.minor.tcc.model.common.Language
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.Json

/**
 * The code and amount have defaults, but expiryDate has none, so a direct constructor call must
 * pass it, even if only as null.
 */
data class CreditExpiry(@Json(name = "creditCode") var creditCode: CreditCode? = CreditCode.POINT,
                          @Json(name = "creditAmount") var creditAmount: Float? = 0f,
                          @Json(name = "expiryDate") var expiryDate: LocalDateTime?) {

    val creditAmountDisplay: String?
        get() = creditAmount?.formatNumberWithDefault()

    fun getExpiryDateDisplay(language: Language, toFormat: String): String? {
        // A null expiryDate is still passed along, because the extension takes a nullable
        // receiver.
        return expiryDate.formatLocalizedDate(language, toFormat)
    }

}
