/*
 * Moshi-mapped credit transaction that also carries index, memberId and cardId, which have no
 * @Json names. Its helpers format the date and amount, choose a unit string resource from the
 * credit code, and decide whether the amount counts as a gain or a loss.
 */
package com.evbevo.minor.tcc.model.credit

import androidx.annotation.StringRes
import app.network.error.formatLocalizedDate
import app.network.error.formatNumber
import app.network.error.formatNumberWithDefault
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Language
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.Json

data class CreditTransaction(var index: Int? = null,
                             var memberId: Int? = 0,
                             var cardId: String? = null,
                             @Json(name = "transactionID") val id: Long? = null,
                             @Json(name = "transactionName") val name: String? = null,
                             @Json(name = "transactionType") val type: CreditTransactionType? = null,
                             @Json(name = "transactionDatetime") val date: LocalDateTime? = null,
                             @Json(name = "creditCode") val creditCode: CreditCode? = null,
                             @Json(name = "creditAmount") val creditAmount: Float? = null,
                             @Json(name = "creditName") val creditName: String? = null) {

    fun getDateDisplay(language: Language, toFormat: String): String? {
        return date.formatLocalizedDate(language, toFormat)
    }
    val creditAmountDisplay: String?
        get() = creditAmount?.formatNumberWithDefault()

    /**
     * Returns null when there is no amount; the pattern goes straight to formatNumber.
     */
    fun getFormattedCreditAmount(pattern: String): String? {
        return creditAmount?.formatNumber(pattern)
    }

    /**
     * Maps each credit code to its unit label. A null code gives null, so callers must handle a
     * missing unit.
     */
    val creditAmountUnitRes: Int?
        @StringRes get() {
            return when (creditCode) {
                CreditCode.POINT -> R.string.unit_rewards_points
                CreditCode.SP_POINT -> R.string.unit_tier_points
                CreditCode.CASH -> R.string.unit_cash
                else -> null
            }
        }
    /**
     * A non-zero amount decides by its sign, so 5f gives true and -5f gives false. A null amount
     * is treated as zero and defers to the transaction type; if the type is also null, the result
     * is false.
     */
    val isPositive: Boolean
        get() {
            if((creditAmount ?: 0f) == 0f) {
                // A zero amount takes its sign from the transaction type
                if (type != null) {
                    return type.isPositiveValue()
                }
            } else if((creditAmount ?: 0f) >= 0f) {
                return true
            }
            return false
        }
}
