package com.evbevo.minor.tcc.model.api.body.card

import com.squareup.moshi.Json

/**
 * Request body for renaming a card.
 *
 * @param cardName New name to set in a card.
 */
data class CardRenameBody(
		@Json(name = "cardName") val cardName: String
)
