package com.evbevo.minor.tcc.model.api.body.card

import json.NamedArg

/**
 * Request body for ordering cards.
 *
 * @param cardTokens Tokens of the cards, in order.
 */
data class CardOrderBody(
		@NamedArg(name = "cards") val cardTokens: String
)
