/*
 * Diff callback that matches transaction rows by id and redraws a matched row when any data-class
 * field differs.
 */
package com.evbevo.minor.tcc.model.credit

import androidx.recyclerview.widget.DiffUtil

object CreditTransactionComparator : DiffUtil.ItemCallback<CreditTransaction>() {
	override fun areItemsTheSame(oldItem: CreditTransaction, newItem: CreditTransaction): Boolean {
		// Two transactions that both have a null id count as the same item.
		return  oldItem.id == newItem.id
	}

	override fun areContentsTheSame(oldItem: CreditTransaction, newItem: CreditTransaction): Boolean {
		return oldItem == newItem
	}
}
