/*
 * DiffUtil treats two cards as the same list item when their numbers match, and as unchanged only
 * when they are fully equal.
 */
package com.evbevo.minor.tcc.model.card

import androidx.recyclerview.widget.DiffUtil

object CardComparator : DiffUtil.ItemCallback<Card>() {
    override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem.number == newItem.number
    }
}
