package com.evbevo.minor.tcc.model.api.body.pin

import ze.q_2

/**
 * The reference goes out under the key "reference", not "pinRef" as in PINChangeBody.
 */
data class PINForgetBody(@q_2(name = "pin") val pin: String, @q_2(name = "reference") val reference: String)
