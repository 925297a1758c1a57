package com.evbevo.minor.tcc.model.coupon

import com.squareup.moshi.Json

/**
 * Data class that represents a coupon receipt holding the coupon id.
 */
public data class CouponReceipt(
        @Json(name = "shopCartID") val couponId: Int? = null
)
