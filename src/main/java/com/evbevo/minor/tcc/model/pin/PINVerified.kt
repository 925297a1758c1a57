/*
 * Holds the pinRef that Moshi reads from JSON, null when absent.
 */
package com.evbevo.minor.tcc.model.pin

import com.squareup.moshi.Json

data class PINVerified (
        @Json(name = "pinRef") val pinRef: String? =null)
