package com.evbevo.minor.tcc.model.shop.category

import com.evbevo.minor.tcc.model.common.PagedList
import ze.NamedArg

/**
 * The list defaults to empty, but an explicit null can still arrive.
 */
data class CategoryPagedList(
    @NamedArg(name = "categories")
    val list: List<Category>? = emptyList()
) : PagedList()
