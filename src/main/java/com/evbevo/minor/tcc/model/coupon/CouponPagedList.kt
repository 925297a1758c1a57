package com.evbevo.minor.tcc.model.coupon

import org.threeten.bp.LocalDateTime
import com.evbevo.minor.tcc.model.common.PagedList
import com.squareup.moshi.Json

/**
 * Data class that represents a paged coupon list.
 */
public data class CouponPagedList(
        @Json(name = "coupons") val list: List<Coupon>? = emptyList(),
        @Json(name = "serverTime") val serverTime: LocalDateTime? = null
) : PagedList()
