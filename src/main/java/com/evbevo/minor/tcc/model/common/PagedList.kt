/*
 * Abstract base whose paging fields Moshi maps from JSON; each stays null until set.
 */
package com.evbevo.minor.tcc.model.common

import com.squareup.moshi.Json

abstract class PagedList {
    @Json(name = "pageNo")
    var pageNo: Int? = null

    @Json(name = "pageSize")
    var pageSize: Int? = null

    @Json(name = "totalPage")
    var totalPage: Int? = null
}
