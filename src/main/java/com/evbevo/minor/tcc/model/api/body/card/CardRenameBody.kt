package com.evbevo.minor.tcc.model.api.body.card

import json.NamedArg

/**
 * Request body for renaming a card.
 *
 * @param cardName New name to set in a card.
 */
data class CardRenameBody(
		@NamedArg(name = "cardName") val cardName: String
)
