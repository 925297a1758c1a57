/*
 * Tells DiffUtil whether two categories are the same item, by id, and whether their content
 * changed, by full data-class equality.
 */
package com.evbevo.minor.tcc.model.shop.category

import androidx.recyclerview.widget.DiffUtil

object CategoryComparator : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
        // Two categories whose ids are both null count as the same item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem == newItem
    }
}
