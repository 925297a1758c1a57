/*
 * Tells whether a product can be bought, with each subclass pairing a Value category with an
 * optional message string resource. Expired and NotEnoughPoints still report ALLOW, so checking
 * value alone cannot tell them apart from Allow.
 */
package com.evbevo.minor.tcc.model.shop.product

sealed class ProductStatus(val value: Value) {
    enum class Value {
        ALLOW,
        LIMIT_QUOTA,
        LIMIT_PURCHASE,
        UNKNOWN
    }

    open val messageStringRes: Int? = null

    /**
     * Only Allow uses this, because the data subclasses generate their own toString.
     */
    override fun toString() = value.name

    class Allow() : ProductStatus(Value.ALLOW)

    data class Expired(
        override val messageStringRes: Int,
    ): ProductStatus(Value.ALLOW)

    data class NotEnoughPoints(
        override val messageStringRes: Int,
        val remain: Float = 0f
    ): ProductStatus(Value.ALLOW)

    data class LimitQuota(override val messageStringRes: Int) : ProductStatus(Value.LIMIT_QUOTA)

    data class LimitPurchase(override val messageStringRes: Int) : ProductStatus(Value.LIMIT_PURCHASE)

    data class Unknown(override val messageStringRes: Int) : ProductStatus(Value.UNKNOWN)
}
