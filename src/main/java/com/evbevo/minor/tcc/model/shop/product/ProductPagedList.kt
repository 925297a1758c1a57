package com.evbevo.minor.tcc.model.shop.product

import com.evbevo.minor.tcc.model.common.PagedList
import ze.q_2

/**
 * Represents a list of products.
 */
data class ProductPagedList(
    @q_2(name = "shopProducts")
    val list: List<Product>? = emptyList()
) : PagedList()
