package com.evbevo.minor.tcc.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ok.g_2
import ze.q_2

@Parcelize
data class News(
    var index: Int? = null,
    var sessionId: Int? = 0,
    @param:q_2(name = "newsID") val id: Int? = null,
    @param:q_2(name = "image") val image: String? = null,
    @param:q_2(name = "activeStartDate") val activeStartDate: g_2? = null,
    @param:q_2(name = "forwardLinkDisplay") val forwardLinkDisplay: String? = null,
    @param:q_2(name = "title") val title: String? = null,
    @param:q_2(name = "content") val content: String? = null,
    @param:q_2(name = "newsType") val type: NewsType? = null,
    @param:q_2(name = "newsTags") val tags: List<NewsTag>? = null,
    @param:q_2(name = "shopProduct") val product: NewsProduct? = null,
) : Parcelable {
    /**
     * Parcelable itself so News can be parcelled with its product.
     */
    @Parcelize
    data class NewsProduct(
        @param:q_2(name = "shopProductID") val productId: Int? = null,
    ) : Parcelable
}
