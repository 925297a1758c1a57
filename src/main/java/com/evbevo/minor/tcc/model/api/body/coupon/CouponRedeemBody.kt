package com.evbevo.minor.tcc.model.api.body.coupon

import com.squareup.moshi.Json

/**
 * Request body for redeeming a coupon.
 *
 * @param productId Unique ID of the shop product to redeem as a coupon.
 */
data class CouponRedeemBody(
		@Json(name = "shopProductID") val productId: Int
)
