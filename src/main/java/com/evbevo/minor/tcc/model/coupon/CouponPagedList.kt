package com.evbevo.minor.tcc.model.coupon

import datetime.CalendarDate
import com.evbevo.minor.tcc.model.common.PagedList
import json.NamedArg

/**
 * Data class that represents a paged coupon list.
 */
public data class CouponPagedList(
        @NamedArg("coupons") val list: List<Coupon>? = emptyList(),
        @NamedArg("serverTime") val serverTime: CalendarDate? = null
) : PagedList()
