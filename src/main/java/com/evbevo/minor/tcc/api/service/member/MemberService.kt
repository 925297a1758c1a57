/*
 * Retrofit declarations for the member account: existence check, registration, profile and profile
 * image, QR code, points, settings, consent and perks. registerMemberAsync is the only call that
 * sends no GroupToken header, and it returns a Session. Point totals, point expiry and point
 * history are three separate requests. Calls that only change data return an Empty payload, so
 * success shows only in the HTTP status and the ApiResponse envelope.
 */
package com.evbevo.minor.tcc.api.service.member

import com.evbevo.minor.tcc.model.api.body.member.MemberRegisterBody
import com.evbevo.minor.tcc.model.api.body.member.MemberUpdateSettingsBody
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.barcode.Barcode
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.consent.Consent
import com.evbevo.minor.tcc.model.credit.Credit
import com.evbevo.minor.tcc.model.credit.CreditExpiry
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList
import com.evbevo.minor.tcc.model.credit.CreditsWrapper
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.model.perk.RenlaDor
import com.evbevo.minor.tcc.model.perk.PerkType
import com.evbevo.minor.tcc.model.session.Session
import com.evbevo.minor.tcc.mvvm.service.models.body.MemberProfileUpdateBody
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel
import retrofit2.Response
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming

interface MemberService {
    /**
     * The Kotlin name is mobileNo, but it is sent as the "phoneNumber" query parameter. The
     * payload is Empty, so the answer comes from the status and the envelope.
     */
    @GET("member/exists")
    suspend fun checkExistingMemberAsync(
        @Header("GroupToken") groupToken: String,
        @Query("phoneNumber") mobileNo: String
    ): Response<ApiResponse<Empty>>

    @POST("member/register")
    suspend fun registerMemberAsync(
        @Body body: MemberRegisterBody
    ): Response<ApiResponse<Session>>

    @GET("member")
    suspend fun getMemberAsync(
        @Header("GroupToken") groupToken: String
    ): Response<ApiResponse<Member>>

    @PUT("member/profile")
    suspend fun updateMemberAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: MemberProfileUpdateBody
    ): Response<ApiResponse<Empty>>

    @GET("member/qrcode")
    suspend fun getBarcodeAsync(
        @Header("GroupToken") groupToken: String
    ): Response<ApiResponse<Barcode>>

    /**
     * Both point calls use the same CreditsWrapper, with Credit as its element type here and
     * CreditExpiry in the expiry call.
     */
    @GET("member/point")
    suspend fun getPointsAsync(
        @Header("GroupToken") groupToken: String
    ): Response<ApiResponse<CreditsWrapper<Credit>>>

    @GET("member/point/expiry")
    suspend fun getPointsExpiryAsync(
        @Header("GroupToken") groupToken: String
    ): Response<ApiResponse<CreditsWrapper<CreditExpiry>>>

    /**
     * CardService also returns a CreditTransactionPagedList, but keyed by a card's Token. This
     * call reads the member's history by GroupToken instead.
     */
    @GET("member/point/history")
    suspend fun getCreditTransactionsAsync(
        @Header("GroupToken") groupToken: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<ApiResponse<CreditTransactionPagedList>>

    @PUT("member/setting")
    suspend fun updateSettingsAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: MemberUpdateSettingsBody
    ): Response<ApiResponse<Empty>>

    @PUT("member/consent")
    suspend fun updateConsentAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: Consent
    ): Response<ApiResponse<Empty>>

    /**
     * Marked with Streaming and given an RequestBody body, unlike the other PUT calls, which send model
     * objects.
     */
    @PUT("member/profile/save")
    @Streaming
    suspend fun updateImageProfileAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: RequestBody
    ): Response<ApiResponse<Empty>>

    /**
     * This shares the "member/profile" path with updateMemberAsync, which uses PUT. The GET here
     * returns the image model.
     */
    @GET("member/profile")
    suspend fun getImageProfileAsync(
        @Header("GroupToken") groupToken: String
    ): Response<ApiResponse<GetImageProfileModel>>

    /**
     * perkId is sent as "perkID". perkType becomes a string through Retrofit's query-value
     * conversion.
     */
    @GET("member/perk")
    suspend fun getRenlaDorAsync(
        @Header("GroupToken") groupToken: String,
        @Query("perkID") perkId: Int,
        @Query("perkType") perkType: PerkType,
    ): Response<ApiResponse<RenlaDor>>
}
