package com.evbevo.minor.tcc.model.api.body.credit

import com.evbevo.minor.tcc.model.credit.CreditCode
import com.squareup.moshi.Json

/**
 * Request body for transferring credits.
 *
 * @param sourceToken Token of the card to transfer credits from.
 * @param destinationToken Token of the card to transfer to.
 * @param creditAmount Amount of credits to transfer.
 * @param creditCode Credit type to transfer.
 */
data class CreditTransferBody(
		@Json(name = "from") val sourceToken: String?,
		@Json(name = "to") val destinationToken: String?,
		@Json(name = "creditAmount") val creditAmount: Float? = 0f,
		@Json(name = "creditCode") val creditCode: CreditCode = CreditCode.CASH
)
