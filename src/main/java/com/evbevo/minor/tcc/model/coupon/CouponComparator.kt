/*
 * Lets DiffUtil match coupons by id and redraw them when any data class field differs.
 */
package com.evbevo.minor.tcc.model.coupon

import androidx.recyclerview.widget.DiffUtil

object CouponComparator: DiffUtil.ItemCallback<Coupon>() {
    override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
        return oldItem.id == newItem.id
    }
}
