/*
 * Wraps the categories read from the JSON key "categories" as a PagedList; the list defaults to
 * empty but may still be null.
 */
package com.evbevo.minor.tcc.model.shop.category

import com.evbevo.minor.tcc.model.common.PagedList
import com.squareup.moshi.Json

data class CategoryPagedList(
    @Json(name = "categories")
    val list: List<Category>? = emptyList()
) : PagedList()
