/*
 * Holds a member's current and next tier with spending figures, and derives display strings, a
 * progress percentage and status flags from them. withMember builds one from a Member's SP_POINT
 * credit and account fields. Each require getter turns null into zero before formatting or
 * arithmetic.
 */
package com.evbevo.minor.tcc.model.member

import app.network.error.AppExtensionsKt.formatNumberWithDefault
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.common.Language
import app.network.error.AppExtensionsKt.formatLocalizedDate
import org.threeten.bp.LocalDateTime
import kotlin.math.roundToInt

data class MemberTier(
    val currentTier: AccountType?,
    val nextTier: AccountType?,
    val totalSpending: Float?,
    val remainSpending: Float?,
    val nextSpending: Float?,
    val validUntilDate: LocalDateTime? = null
) {
    /**
     * Null becomes 0f, so the display and comparison getters never see null.
     */
    val requireTotalSpending: Float get() = totalSpending ?: 0f
    val requireRemainSpending: Float get() = remainSpending ?: 0f
    val requireNextSpending: Float get() = nextSpending ?: 0f

    fun getValidUntilDateDisplay(language: Language, format: String): String {
        return formatLocalizedDate(validUntilDate, language, format)
    }

    val totalSpendingDisplay: String get() {
        return formatNumberWithDefault(requireTotalSpending, null, 1)
    }

    val remainSpendingDisplay: String get() {
        return formatNumberWithDefault(requireRemainSpending, null, 1)
    }

    val nextSpendingDisplay: String get() {
        return formatNumberWithDefault(requireNextSpending, null, 1)
    }

    val totalSpendingPercent: Int get() {
        if (this.requireNextSpending != 0f) {
            // For example, total 250 and next 1000 give 25; the result passes 100 once total
            // exceeds next, and the zero guard avoids dividing by zero.
            return ((this.requireTotalSpending / this.requireNextSpending) * 100f).roundToInt()
        }
        return 0
    }

    /**
     * When both figures are null they become 0 and 0, so this reports true.
     */
    val hasMaintained: Boolean
        get() = requireTotalSpending >= requireNextSpending

    val isMaxTier: Boolean
        get() = currentTier?.isMaxLevel ?: false

    val isUnexpired: Boolean
        get() {
            // A missing date or the year 9999 means the tier never expires.
            val year = validUntilDate?.toLocalDate()?.year ?: 9999
            // A MEMBER tier counts as unexpired whatever its date.
            return year == 9999 || currentTier == AccountType.MEMBER
        }

    companion object {
        fun withMember(member: Member): MemberTier {
            val totalSpending = member.tierPoints ?: 0f
            // A next-level spending of zero falls back to the remaining tier amount.
            val nextTierSpending = if (member.account?.accountLevelNextSpending != 0f) {
                member.account?.accountLevelNextSpending
            } else {
                member.account?.accountLevelRemainTier
            } ?: 1f
            // For example, next 1000 and total 250 give 750; the value goes negative once total
            // passes next.
            val remainSpending = nextTierSpending - totalSpending
            return MemberTier(
                currentTier = member.account?.accountType,
                nextTier = member.account?.accountTypeNext,
                totalSpending = totalSpending,
                remainSpending = remainSpending,
                nextSpending = nextTierSpending,
                validUntilDate = member.account?.dateExpire
            )
        }
    }
}
