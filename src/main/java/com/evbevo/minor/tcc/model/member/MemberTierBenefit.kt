/*
 * Supplies, for each AccountType, the ordered list of benefits that tier shows, each with a title,
 * a description and an icon. Six benefits are built once in the companion object. getBenefitList
 * picks some of them for the tier and copies each one with that tier set, so callers never hold
 * the shared instances. Because tier is part of data-class equality, the same benefit under two
 * tiers compares unequal.
 */
package com.evbevo.minor.tcc.model.member

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.account.AccountType

/**
 * tier is the only mutable field, and getBenefitList sets it on copies of the shared instances.
 */
data class MemberTierBenefit(
    var tier: AccountType = AccountType.MEMBER,
    @StringRes val titleRes: Int? = null,
    @StringRes val descriptionRes: Int? = null,
    @DrawableRes val iconRes: Int? = null,
) {
    /**
     * The benefit instances live here, so building them once serves every call to getBenefitList.
     */
    companion object {
        /**
         * Each benefit is built once with the default tier. Every list returned below holds copies
         * of these objects.
         */
        private val collectPoints = MemberTierBenefit(titleRes = R.string.txt_member_tier_benefits_collect_points_title,
                                                      descriptionRes = R.string.txt_member_tier_benefits_collect_points_description,
                                                      iconRes = R.drawable.ic_coffee_bean)

        private val getFreeNewDrink = MemberTierBenefit(titleRes = R.string.txt_member_tier_benefits_free_new_drink_title,
                                                        descriptionRes = R.string.txt_member_tier_benefits_free_new_drink_description,
                                                        iconRes = R.drawable.ic_hot_drink)

        private val getFreeNewFood = MemberTierBenefit(titleRes = R.string.txt_member_tier_benefits_free_new_food_title,
                                                       descriptionRes = R.string.txt_member_tier_benefits_free_new_food_description,
                                                       iconRes = R.drawable.ic_menu)

        private val birthdayPrivilege = MemberTierBenefit(titleRes = R.string.txt_member_tier_benefits_birthday_privilege_title,
                                                          descriptionRes = R.string.txt_member_tier_benefits_birthday_privilege_description,
                                                          iconRes = R.drawable.ic_birthday)

        private val premiumGift = MemberTierBenefit(titleRes = R.string.txt_member_tier_benefits_premium_gift_title,
                                                    descriptionRes = R.string.txt_member_tier_benefits_premium_gift_description,
                                                    iconRes = R.drawable.ic_present)

        /**
         * This benefit uses the same icon as premiumGift, so the two are told apart only by their
         * text resources.
         */
        private val rewardsRedemption = MemberTierBenefit(titleRes = R.string.txt_member_tier_rewards_redemption_title,
                                                          descriptionRes = R.string.txt_member_tier_rewards_redemption_description,
                                                          iconRes = R.drawable.ic_present)


        /**
         * The when has no else branch, so it compiles only while MEMBER, SILVER and GOLD cover
         * every AccountType. Each tier's list keeps the lower tier's items in the same order. For
         * example, GOLD yields five copies (collectPoints, birthdayPrivilege, getFreeNewFood,
         * premiumGift, rewardsRedemption), each with tier = GOLD.
         */
        fun getBenefitList(tier: AccountType) = when (tier) {
            // MEMBER gets the two base benefits, and rewardsRedemption is always last in every
            // list.
            AccountType.MEMBER -> {
                listOf(collectPoints,
                       rewardsRedemption)
            }
            // SILVER inserts birthdayPrivilege and getFreeNewFood between the two base benefits,
            // four items in all.
            AccountType.SILVER -> {
                listOf(collectPoints,
                       birthdayPrivilege,
                       getFreeNewFood,
                       rewardsRedemption)
            }
            AccountType.GOLD -> {
                listOf(collectPoints,
                       birthdayPrivilege,
                       getFreeNewFood,
                       premiumGift,
                       rewardsRedemption)
            }
        }.map {
            // Each shared benefit is copied and tagged with the requested tier
            it.copy(tier = tier)
        }
    }
}
