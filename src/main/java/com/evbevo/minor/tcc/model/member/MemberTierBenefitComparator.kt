/*
 * Tells RecyclerView's DiffUtil how to compare MemberTierBenefit items, using full data-class
 * equality for both checks, so tier and every resource id count.
 */
package com.evbevo.minor.tcc.model.member

import androidx.recyclerview.widget.DiffUtil

object MemberTierBenefitComparator : DiffUtil.ItemCallback<MemberTierBenefit>() {
    override fun areItemsTheSame(
        oldItem: MemberTierBenefit,
        newItem: MemberTierBenefit
    ): Boolean {
        // Any difference, tier included, makes DiffUtil treat the entry as a removal plus an
        // insertion rather than as a change.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MemberTierBenefit,
        newItem: MemberTierBenefit
    ): Boolean {
        return oldItem == newItem
    }
}
