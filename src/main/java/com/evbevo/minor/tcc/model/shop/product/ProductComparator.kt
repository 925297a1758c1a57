/*
 * Lets DiffUtil match rows by id, and redraw a matched row only when data-class equality,
 * including index and memberId, fails.
 */
package com.evbevo.minor.tcc.model.shop.product

import androidx.recyclerview.widget.DiffUtil

/**
 * The [DiffUtil.ItemCallback] for a adapter list.
 */
object ProductComparator : DiffUtil.ItemCallback<Product>() {
    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.id == newItem.id
    }
}
