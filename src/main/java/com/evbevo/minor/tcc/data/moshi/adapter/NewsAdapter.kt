/*
 * Moshi adapter for NewsType and NewsTag. Each is parsed with its from() and written out as its
 * value, and parsing returns a nullable result.
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.news.NewsTag
import com.evbevo.minor.tcc.model.news.NewsType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object NewsAdapter {

    @FromJson
    fun fromNewsTypeJson(value: String): NewsType? {
        return NewsType.from(value)
    }

    @ToJson
    fun toJson(type: NewsType): String {
        return type.value
    }

    @FromJson
    fun fromNewsTagJson(value: String): NewsTag? {
        return NewsTag.from(value)
    }

    @ToJson
    fun toJson(tag: NewsTag): String {
        return tag.value
    }

}
