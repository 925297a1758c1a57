package com.evbevo.minor.tcc.model.shop.product

/**
 * A product id paired with its price.
 */
data class ProductPending(
    val productId: Int,
    val price: Float) {

    /**
     * Validates if the product has no price.
     */
    val isFree: Boolean
        get() = price == 0.toFloat()
}
