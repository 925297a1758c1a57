/*
 * Lets DiffUtil match inbox entries by id and detect a change in any field through data-class
 * equality.
 */
package com.evbevo.minor.tcc.model.notification

import androidx.recyclerview.widget.DiffUtil

object NotificationComparator : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
}
