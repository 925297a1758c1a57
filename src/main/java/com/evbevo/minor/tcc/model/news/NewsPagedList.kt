/*
 * A page of News headers taken from the "newsHeaders" JSON key.
 */
package com.evbevo.minor.tcc.model.news

import com.evbevo.minor.tcc.model.common.PagedList

import com.squareup.moshi.Json

data class NewsPagedList(
    @Json(name = "newsHeaders") val list: List<News>? = emptyList()
) : PagedList()
