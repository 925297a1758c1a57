/*
 * Retrofit interface for generating and verifying one-time passwords. Both are suspend POSTs that
 * send the group token as the GroupToken header, which is omitted when null. Each returns the raw
 * Response, so the caller checks both the HTTP status and the ApiResponse wrapper.
 */
package com.evbevo.minor.tcc.api.service.otp

import com.evbevo.minor.tcc.model.api.body.otp.OTPGenerateBody
import com.evbevo.minor.tcc.model.api.body.otp.OTPVerifyBody
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.otp.OTPGenerated
import com.evbevo.minor.tcc.model.otp.OTPVerified
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OTPService {

    @POST("otp/generate")
    suspend fun generateOTPAsync(
        @Header("GroupToken") groupToken: String?,
        @Body body: OTPGenerateBody
    ): Response<ApiResponse<OTPGenerated>>

    @POST("otp/verify")
    suspend fun verifyOTPAsync(
        @Header("GroupToken") groupToken: String?,
        @Body body: OTPVerifyBody
    ): Response<ApiResponse<OTPVerified>>

}
