package com.evbevo.minor.tcc.model.shop.product

import com.evbevo.minor.tcc.model.common.PagedList
import com.squareup.moshi.Json

/**
 * Represents a list of products.
 */
data class ProductPagedList(
    @Json(name = "shopProducts")
    val list: List<Product>? = emptyList()
) : PagedList()
