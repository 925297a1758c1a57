package com.evbevo.minor.tcc.model.shop.category

import com.squareup.moshi.Json

/**
 * Json maps each property to its source key, such as id to "shopCategoryID".
 */
data class Category(
    @Json(name = "shopCategoryID")
    val id: Int? = null,
    @Json(name = "shopCategoryName")
    val name: String? = null,
    @Json(name = "iconImageURL")
    val iconImageURL: String? = null,
    @Json(name = "iconImageURLActive")
    val iconImageURLActive: String? = null,
)
