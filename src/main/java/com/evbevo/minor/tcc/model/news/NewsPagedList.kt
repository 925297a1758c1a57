package com.evbevo.minor.tcc.model.news

import com.evbevo.minor.tcc.model.common.PagedList

import serialization.NamedArg

/**
 * An absent newsHeaders gives an empty list, but an explicit null may still reach the field.
 */
data class NewsPagedList(
    @NamedArg(name = "newsHeaders") val list: List<News>? = emptyList()
) : PagedList()
