/*
 * Moshi model for an error body keyed by returnCode and returnMessage.
 */
package com.evbevo.minor.tcc.model.api.response

import com.squareup.moshi.Json

data class ErrorResponse(
    @Json(name = "returnCode") val code: Int? = 0,
    @Json(name = "returnMessage") val message: String? = null
)
