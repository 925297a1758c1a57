/*
 * Same shape as PINChangeBody, but the reference is sent under the key reference, not pinRef.
 */
package com.evbevo.minor.tcc.model.api.body.pin

import com.squareup.moshi.Json

data class PINForgetBody(@Json(name = "pin") val pin: String, @Json(name = "reference") val reference: String)
