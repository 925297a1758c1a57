/*
 * Request body pairing a required PINAction with a PIN string; neither may be null.
 */
package com.evbevo.minor.tcc.model.api.body.pin

import com.evbevo.minor.tcc.model.pin.PINAction
import com.squareup.moshi.Json

data class PINVerifyBody(@Json(name = "action") val action: PINAction, @Json(name = "pin") val pin: String)
