/*
 * Retrofit declarations for card operations, using two kinds of credentials. Calls that act on the
 * whole group (list, reorder, credit transfer) send the GroupToken header. Calls that act on one
 * card (history, rename, hide, delete) send that card's token in the Token header. Every call
 * returns a Response wrapping ApiResponse, so callers check the HTTP status before the envelope.
 * Calls that change data carry an Empty payload.
 */
package com.evbevo.minor.tcc.api.service.card

import com.evbevo.minor.tcc.model.api.body.card.CardOrderBody
import com.evbevo.minor.tcc.model.api.body.card.CardRenameBody
import com.evbevo.minor.tcc.model.api.body.credit.CreditTransferBody
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.card.CardsWrapper
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CardService {
    @GET("card")
    suspend fun getCardsAsync(
        @Header("GroupToken") groupToken: String
    ): Response<ApiResponse<CardsWrapper>>

    /**
     * pageNo and pageSize have no defaults here and are sent exactly as given.
     */
    @GET("card/transaction/history")
    suspend fun getCreditTransactionsAsync(
        @Header("Token") cardToken: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<ApiResponse<CreditTransactionPagedList>>

    @PUT("card")
    suspend fun renameCardAsync(
        @Header("Token") cardToken: String,
        @Body body: CardRenameBody
    ): Response<ApiResponse<Empty>>

    /**
     * Sends no body, so the client never states the new hidden value.
     */
    @PUT("card/hidden")
    suspend fun toggleHideCardAsync(
        @Header("Token") cardToken: String
    ): Response<ApiResponse<Empty>>

    @POST("card/order")
    suspend fun updateCardsOrderAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: CardOrderBody
    ): Response<ApiResponse<Empty>>

    @POST("card/credits/transfer")
    suspend fun transferCreditsAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: CreditTransferBody
    ): Response<ApiResponse<Empty>>

    @DELETE("card")
    suspend fun deleteCardAsync(
        @Header("Token") cardToken: String
    ): Response<ApiResponse<Empty>>
}
