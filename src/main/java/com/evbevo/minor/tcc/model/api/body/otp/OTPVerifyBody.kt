package com.evbevo.minor.tcc.model.api.body.otp

import com.evbevo.minor.tcc.model.otp.OTPAction
import ze.q_2

/**
 * Fields map to same-named keys; only socialRef defaults to null, the others must be passed,
 * though each may be null.
 */
data class OTPVerifyBody(
    @q_2(name = "action") val action: OTPAction?,
    @q_2(name = "phoneNumber") val phoneNumber: String?,
    @q_2(name = "otp") val otp: String?,
    @q_2(name = "otpRef") val otpRef: String?,
    @q_2(name = "signature") val signature: String?,
    @q_2(name = "socialRef") val socialRef: String? = null
)
