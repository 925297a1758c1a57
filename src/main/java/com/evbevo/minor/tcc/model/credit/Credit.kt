/*
 * Parcelable credit entry mapped from JSON by Moshi. Its nullable amount is shown either in a
 * default number format or in a format the caller supplies.
 */
package com.evbevo.minor.tcc.model.credit

import android.os.Parcelable
import app.network.error.formatNumber
import app.network.error.formatNumberWithDefault
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize data class Credit(
    @Json(name = "creditCode") val creditCode: CreditCode? = null,
    @Json(name = "creditAmount") var creditAmount: Float? = null,
    @Json(name = "creditName") val creditName: String? = null) : Parcelable  {

    val creditAmountDisplay: String?
        get() = creditAmount?.formatNumberWithDefault()

    /**
     * Returns null when creditAmount is null, so callers must provide their own fallback text.
     */
    fun getFormattedCreditAmount(pattern: String): String? {
        return creditAmount?.formatNumber(pattern)
    }
}
