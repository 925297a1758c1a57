/*
 * Diffs News lists: a shared id marks the same item, and full equality decides whether it changed.
 */
package com.evbevo.minor.tcc.model.news

import androidx.recyclerview.widget.DiffUtil

object NewsComparator : DiffUtil.ItemCallback<News>() {
    override fun areItemsTheSame(
        oldItem: News,
        newItem: News
    ): Boolean {
        // id is nullable, so two entries that both lack an id count as the same item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: News,
        newItem: News
    ): Boolean {
        return oldItem == newItem
    }
}
