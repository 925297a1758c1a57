/*
 * Request body sending an OTPAction and phone number; neither has a default, so both must be
 * passed.
 */
package com.evbevo.minor.tcc.model.api.body.otp

import com.evbevo.minor.tcc.model.otp.OTPAction
import com.squareup.moshi.Json

data class OTPGenerateBody(
    @Json(name = "action") val action: OTPAction?,
    @Json(name = "phoneNumber") val phoneNumber: String?
)
