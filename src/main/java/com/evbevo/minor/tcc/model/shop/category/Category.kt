package com.evbevo.minor.tcc.model.shop.category

import ze.NamedArg

/**
 * NamedArg maps each property to its source key, such as id to "shopCategoryID".
 */
data class Category(
    @NamedArg(name = "shopCategoryID")
    val id: Int? = null,
    @NamedArg(name = "shopCategoryName")
    val name: String? = null,
    @NamedArg(name = "iconImageURL")
    val iconImageURL: String? = null,
    @NamedArg(name = "iconImageURLActive")
    val iconImageURLActive: String? = null,
)
