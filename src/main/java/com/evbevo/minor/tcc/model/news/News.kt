/*
 * Models a news entry read from JSON and passed between Android components as a Parcelable. The
 * Json annotations map the service's keys onto the properties, for example "newsID" onto id.
 */
package com.evbevo.minor.tcc.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.Json

/**
 * index and sessionId carry no Json name and are the only var fields. sessionId defaults to 0
 * where every other field defaults to null.
 */
@Parcelize
data class News(
    var index: Int? = null,
    var sessionId: Int? = 0,
    @param:Json(name = "newsID") val id: Int? = null,
    @param:Json(name = "image") val image: String? = null,
    @param:Json(name = "activeStartDate") val activeStartDate: LocalDateTime? = null,
    @param:Json(name = "forwardLinkDisplay") val forwardLinkDisplay: String? = null,
    @param:Json(name = "title") val title: String? = null,
    @param:Json(name = "content") val content: String? = null,
    @param:Json(name = "newsType") val type: NewsType? = null,
    @param:Json(name = "newsTags") val tags: List<NewsTag>? = null,
    @param:Json(name = "shopProduct") val product: NewsProduct? = null,
) : Parcelable {
    /**
     * The nested product holds only the product id from the "shopProductID" key.
     */
    @Parcelize
    data class NewsProduct(
        @param:Json(name = "shopProductID") val productId: Int? = null,
    ) : Parcelable
}
