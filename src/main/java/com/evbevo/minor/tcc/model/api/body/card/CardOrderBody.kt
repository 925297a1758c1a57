package com.evbevo.minor.tcc.model.api.body.card

import com.squareup.moshi.Json

/**
 * Request body for ordering cards.
 *
 * @param cardTokens Tokens of the cards, in order.
 */
data class CardOrderBody(
		@Json(name = "cards") val cardTokens: String
)
