/*
 * Lets DiffUtil match perks by id, and treat them as unchanged only when all constructor
 * properties are equal.
 */
package com.evbevo.minor.tcc.model.perk

import androidx.recyclerview.widget.DiffUtil

object PerkComparator : DiffUtil.ItemCallback<Perk>() {

    override fun areItemsTheSame(oldItem: Perk, newItem: Perk) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Perk, newItem: Perk) =
        oldItem == newItem
}
