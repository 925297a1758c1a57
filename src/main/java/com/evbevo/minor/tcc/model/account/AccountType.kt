/*
 * AccountType lists the tiers in ascending level and carries each tier's level, string value,
 * resource ids and private point bounds. The companion finds a tier by level or by normalized
 * string. The instance members turn the point bounds into display strings through formatPoints.
 * previousTier links each tier to the one below, and nextTierTargetPoints uses that link to
 * compute the gap between adjacent tiers.
 */
package com.evbevo.minor.tcc.model.account

import com.evbevo.minor.tcc.R
import extensions.formatPoints
import app.menu.normalized
import extensions.toDrawableUri

enum class AccountType(
    val level: Int,
    val value: String,
    val nameRes: Int?,
    val colorPrimaryRes: Int?,
    val colorSecondaryRes: Int?,
    private val minPoints: Int = 0,
    private val maxPoints: Int? = null
) {
    MEMBER(
        level = 1,
        value = "member",
        nameRes = R.string.tier_member,
        colorPrimaryRes = R.color.tier_member_primary,
        colorSecondaryRes = R.color.tier_member_secondary,
        minPoints = 0,
        maxPoints = 199
    ),
    SILVER(
        level = 2,
        value = "silver",
        nameRes = R.string.tier_silver,
        colorPrimaryRes = R.color.tier_silver_primary,
        colorSecondaryRes = R.color.tier_silver_secondary,
        minPoints = 200,
        maxPoints = 599
    ),
    GOLD(
        level = 3,
        value = "gold",
        nameRes = R.string.tier_gold,
        colorPrimaryRes = R.color.tier_gold_primary,
        colorSecondaryRes = R.color.tier_gold_secondary,
        minPoints = 800,
        maxPoints = null
    );

    companion object {
        /**
         * Returns the first constant whose level matches, or null when none does, so from(4) gives
         * null.
         */
        fun from(level: Int): AccountType? {
            return values().firstOrNull { it.level == level }
        }

        /**
         * Both sides are normalized before comparison, so input that differs only in ways
         * normalized removes still matches.
         */
        fun from(value: String): AccountType? {
            return values().firstOrNull { it.value.normalized() == value.normalized() }
        }
    }

    /**
     * With an upper bound this gives a range such as 200 - 599 for SILVER, with both numbers
     * passed through formatPoints. GOLD has no maxPoints, so only its minimum is shown.
     */
    fun getPointsRangeDisplay(): String = maxPoints?.let {
        "${minPoints.formatPoints()} - ${it.formatPoints()}"
    } ?: minPoints.formatPoints()

    fun getMinPointsDisplay(): String = minPoints.formatPoints()

    /**
     * This when covers every constant with no else branch, so a new tier will not compile until it
     * gets a badge here and in the other when blocks.
     */
    fun getBadgeDrawableUri(): String = when (this) {
        MEMBER -> R.drawable.ic_tier_member.toDrawableUri()
        SILVER -> R.drawable.ic_tier_silver.toDrawableUri()
        GOLD -> R.drawable.ic_tier_gold.toDrawableUri()
    }

    fun getTagBackgroundRes(): Int? = when (this) {
        MEMBER -> null
        SILVER -> R.drawable.bg_tag_tier_silver
        GOLD -> R.drawable.bg_tag_tier_gold
    }

    val isFirstLevel: Boolean
        get() = this == MEMBER

    val isMaxLevel: Boolean
        get() = this == GOLD

    val previousTier: AccountType?
        get() = when (this) {
            MEMBER -> null
            SILVER -> MEMBER
            GOLD -> SILVER
        }

    /**
     * Subtracts the previous tier's minimum from this tier's: SILVER gives 200 - 0 = 200 and GOLD
     * gives 800 - 200 = 600. MEMBER has no previous tier, so it falls back to its own minimum, 0.
     */
    val nextTierTargetPoints: Int
        get() = previousTier?.minPoints
            ?.let { minPoints - it }
            ?: minPoints

    val nextTierTargetPointsDisplay: String
        get() = nextTierTargetPoints.formatPoints()

    /**
     * Returns value rather than the constant name, so interpolating a tier yields gold. Account
     * writes name when parcelling, because valueOf needs it.
     */
    override fun toString(): String {
        return value
    }
}
