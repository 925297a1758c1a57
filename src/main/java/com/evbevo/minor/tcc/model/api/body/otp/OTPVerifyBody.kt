/*
 * Request body bundling an OTPAction, phone number, otp, otpRef and signature, each nullable and
 * required.
 */
package com.evbevo.minor.tcc.model.api.body.otp

import com.evbevo.minor.tcc.model.otp.OTPAction
import com.squareup.moshi.Json

data class OTPVerifyBody(
    @Json(name = "action") val action: OTPAction?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "otp") val otp: String?,
    @Json(name = "otpRef") val otpRef: String?,
    @Json(name = "signature") val signature: String?,
    @Json(name = "socialRef") val socialRef: String? = null
)
