package com.evbevo.minor.tcc.model.coupon

import json.NamedArg

/**
 * Data class that represents a coupon receipt holding the coupon id.
 */
public data class CouponReceipt(
        @NamedArg("shopCartID") val couponId: Int? = null
)
