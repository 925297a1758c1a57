/*
 * Retrofit interface for changing, resetting and verifying the member PIN, each a suspend POST
 * under member/pin that returns the raw Response for the caller to check. Unlike the notification
 * and OTP services, groupToken is a non-null String here, so the GroupToken header is sent on
 * every call and callers must have a token before calling.
 */
package com.evbevo.minor.tcc.api.service.pin

import com.evbevo.minor.tcc.model.api.body.pin.PINChangeBody
import com.evbevo.minor.tcc.model.api.body.pin.PINForgetBody
import com.evbevo.minor.tcc.model.api.body.pin.PINVerifyBody
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.pin.PINVerified
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PINService {

    @POST("member/pin/change")
    suspend fun changePINAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: PINChangeBody
    ): Response<ApiResponse<Empty>>

    @POST("member/pin/forget")
    suspend fun forgetPINAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: PINForgetBody
    ): Response<ApiResponse<Empty>>

    @POST("member/pin/verify")
    suspend fun verifyPINAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: PINVerifyBody
    ): Response<ApiResponse<PINVerified>>

}
