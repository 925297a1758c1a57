package com.evbevo.minor.tcc.model.api.body.otp

import com.evbevo.minor.tcc.model.otp.OTPAction
import ze.q_2

/**
 * Both fields are nullable with no defaults, so callers must pass each explicitly.
 */
data class OTPGenerateBody(
    @q_2(name = "action") val action: OTPAction?,
    @q_2(name = "phoneNumber") val phoneNumber: String?
)
