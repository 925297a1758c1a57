package com.evbevo.minor.tcc.model.api.body.coupon

import json.NamedArg

/**
 * Request body for using a coupon.
 *
 * @param couponId Unique ID of the coupon.
 */
data class CouponUseBody(
		@NamedArg(name = "shopCartID") val couponId: Int? = null
)
