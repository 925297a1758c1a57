/*
 * Moshi adapter pair for CardStatus and CardSystemCategory. Each type is parsed from its JSON
 * string through its from() and written back as its value property, so a round trip holds only
 * while from() accepts that value.
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.card.CardStatus
import com.evbevo.minor.tcc.model.card.CardSystemCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object CardAdapter {

    @FromJson
    fun fromCardStatusJson(value: String): CardStatus? {
        return CardStatus.from(value)
    }

    @ToJson
    fun toJson(status: CardStatus): String {
        return status.value
    }

    @FromJson
    fun fromCardSystemCategoryJson(value: String): CardSystemCategory? {
        return CardSystemCategory.from(value)
    }

    @ToJson
    fun toJson(category: CardSystemCategory): String {
        return category.value
    }

}
