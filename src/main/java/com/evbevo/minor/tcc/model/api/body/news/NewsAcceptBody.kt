/*
 * Moshi request body whose newsId property is written under the key newsID.
 */
package com.evbevo.minor.tcc.model.api.body.news

import com.squareup.moshi.Json

data class NewsAcceptBody(
    @Json(name = "newsID")
    val newsId: String? = null
)
