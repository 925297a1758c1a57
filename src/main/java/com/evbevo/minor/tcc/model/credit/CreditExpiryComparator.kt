/*
 * Diff callback for CreditExpiry lists; with no id field, both item and content checks rely on
 * full data-class equality.
 */
package com.evbevo.minor.tcc.model.credit

import androidx.recyclerview.widget.DiffUtil

object CreditExpiryComparator : DiffUtil.ItemCallback<CreditExpiry>() {
	override fun areItemsTheSame(oldItem: CreditExpiry, newItem: CreditExpiry): Boolean {
		return  oldItem  == newItem
	}

	override fun areContentsTheSame(oldItem: CreditExpiry, newItem: CreditExpiry): Boolean {
		return oldItem == newItem
	}
}
