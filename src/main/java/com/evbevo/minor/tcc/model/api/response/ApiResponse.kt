/*
 * Generic Moshi envelope holding a numeric code, a message and an optional typed payload.
 */
package com.evbevo.minor.tcc.model.api.response

import com.squareup.moshi.Json

data class ApiResponse<out T>(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data") val data: T? = null
)
