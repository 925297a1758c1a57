/*
 * Models a member profile that Moshi maps from JSON. Points are looked up by credit code in the
 * credits list, and each display string is formatted from its numeric value. The birthday check
 * compares against the server time when it is present.
 */
package com.evbevo.minor.tcc.model.member

import app.network.error.AppExtensionsKt.formatNumberWithDefault
import com.evbevo.minor.tcc.model.account.Account
import com.evbevo.minor.tcc.model.consent.Consent
import com.evbevo.minor.tcc.model.credit.Credit
import com.evbevo.minor.tcc.model.credit.CreditCode
import com.evbevo.minor.tcc.model.perk.Perk
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate
import com.squareup.moshi.Json

// Member profile with points and birthday detection.
data class Member(
    val uid: Long? = 0L,
    @Json(name = "account") val account: Account? = null,
    @Json(name = "consent") val consent: Consent? = null,
    @Json(name = "credits") val credits: List<Credit>? = emptyList(),
    @Json(name = "hasInbox") val hasInbox: Boolean? = null,
    @Json(name = "isRenewTerms") val isRenewTerms: Boolean? = null,
    @Json(name = "isRenewPolicy") val isRenewPolicy: Boolean? = null,
    @Json(name = "allowNotification") val allowNotification: Boolean? = null,
    @Json(name = "serverTime") val serverTime: LocalDateTime? = null
) {
    /**
     * Declared in the body rather than the constructor, so perks is left out of the data class's
     * equals, hashCode, copy and toString.
     */
    @Json(name = "perk")
    var perks: List<Perk>? = emptyList()

    fun getCredit(code: CreditCode): Credit? {
        // Yields null when credits is null or empty, or when nothing matches; if codes repeat,
        // only the first match counts.
        return credits?.firstOrNull { it.creditCode == code }
    }

    val rewardsPoints: Float?
        get() = getCredit(CreditCode.POINT)?.creditAmount

    /**
     * Stays null when no POINT credit exists, so a missing balance is never shown as a formatted
     * zero.
     */
    val rewardsPointsDisplay: String?
        get() = rewardsPoints?.let { formatNumberWithDefault(it, null, 1) }

    val tierPoints: Float?
        get() = getCredit(CreditCode.SP_POINT)?.creditAmount

    val tierPointsDisplay: String?
        get() = tierPoints?.let { formatNumberWithDefault(it, null, 1) }

    val isTodayBirthday: Boolean
        get() {
            // Falls back to the device date when the server time is unknown.
            val now = serverTime?.toLocalDate() ?: LocalDate.now()
            // Without an account or a birth date the answer is false.
            val birthDate = this.account?.birthDate ?: return false
            // Year is ignored, so a February 29 birth date only matches when the current date is
            // itself February 29.
            return now.month == birthDate.month
                && now.dayOfMonth == birthDate.dayOfMonth
        }
}
