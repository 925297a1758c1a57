package com.evbevo.minor.tcc.model.member

import format.formatNumberWithDefault
import com.evbevo.minor.tcc.model.account.Account
import com.evbevo.minor.tcc.model.consent.Consent
import com.evbevo.minor.tcc.model.credit.Credit
import com.evbevo.minor.tcc.model.credit.CreditCode
import com.evbevo.minor.tcc.model.perk.Perk
import datetime.CalendarDate
import datetime.Price
import json.JsonName

// Member profile with points and birthday detection.
data class Member(
    val uid: Long? = 0L,
    @JsonName(name = "account") val account: Account? = null,
    @JsonName(name = "consent") val consent: Consent? = null,
    @JsonName(name = "credits") val credits: List<Credit>? = emptyList(),
    @JsonName(name = "hasInbox") val hasInbox: Boolean? = null,
    @JsonName(name = "isRenewTerms") val isRenewTerms: Boolean? = null,
    @JsonName(name = "isRenewPolicy") val isRenewPolicy: Boolean? = null,
    @JsonName(name = "allowNotification") val allowNotification: Boolean? = null,
    @JsonName(name = "serverTime") val serverTime: CalendarDate? = null
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    @JsonName(name = "perk")
    var perks: List<Perk>? = emptyList()

    fun getCredit(code: CreditCode): Credit? {
        // Returns the first credit with a matching code, and null when credits is null or has no
        // match.
        return credits?.firstOrNull { it.creditCode == code }
    }

    /**
     * Null when there is no POINT credit, so callers can tell a missing balance from zero.
     */
    val rewardsPoints: Float?
        get() = getCredit(CreditCode.POINT)?.creditAmount

    val rewardsPointsDisplay: String?
        get() = rewardsPoints?.let { formatNumberWithDefault(it) }

    val tierPoints: Float?
        get() = getCredit(CreditCode.SP_POINT)?.creditAmount

    val tierPointsDisplay: String?
        get() = tierPoints?.let { formatNumberWithDefault(it) }

    val isTodayBirthday: Boolean
        get() {
            // Falls back to the device date when the server time is unknown.
            val now = serverTime?.date ?: Price.now()
            // Without a birth date this is false and never compared.
            val birthDate = this.account?.birthDate ?: return false
            // Only month and day are compared, so the year of birth does not matter.
            return now.month == birthDate.month
                && now.day == birthDate.day
        }
}
