package com.evbevo.minor.tcc.model.api.body.coupon

import com.squareup.moshi.Json

/**
 * Request body for using a coupon.
 *
 * @param couponId Unique ID of the coupon.
 */
data class CouponUseBody(
		@Json(name = "shopCartID") val couponId: Int? = null
)
