package com.evbevo.minor.tcc.model.api.body.pin

import ze.q_2

/**
 * Unlike the OTP bodies, pin and pinRef are non-null and required.
 */
data class PINChangeBody(@q_2(name = "pin") val pin: String, @q_2(name = "pinRef") val pinRef: String)
