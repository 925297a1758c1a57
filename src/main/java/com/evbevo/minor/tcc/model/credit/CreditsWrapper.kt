package com.evbevo.minor.tcc.model.credit

import com.squareup.moshi.Json

/**
 * Represents an immutable wrapper class of generic credits.
 *
 * @param credits A list of credits.
 */
data class CreditsWrapper<T>(
    @Json(name = "credits")
    val credits: List<T>? = emptyList()
)
