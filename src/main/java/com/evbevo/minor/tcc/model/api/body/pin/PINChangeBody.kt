/*
 * Request body pairing a PIN with its pinRef; both are required non-null strings.
 */
package com.evbevo.minor.tcc.model.api.body.pin

import com.squareup.moshi.Json

data class PINChangeBody(@Json(name = "pin") val pin: String, @Json(name = "pinRef") val pinRef: String)
