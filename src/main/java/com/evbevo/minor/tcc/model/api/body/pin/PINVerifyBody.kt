package com.evbevo.minor.tcc.model.api.body.pin

import com.evbevo.minor.tcc.model.pin.PINAction
import ze.q_2

/**
 * Both fields are non-null; action is a PINAction, not a string.
 */
data class PINVerifyBody(@q_2(name = "action") val action: PINAction, @q_2(name = "pin") val pin: String)
