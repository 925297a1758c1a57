/*
 * Holds the card list that Moshi reads from a JSON "cards" key.
 */
package com.evbevo.minor.tcc.model.card

import com.squareup.moshi.Json

data class CardsWrapper(
    @Json(name = "cards")
    val cards: List<Card>? = emptyList()
)
