/*
 * Retrofit declaration of wallet card calls on paths under "card". The lookup, existence check and
 * add calls carry a group token in the GroupToken header. The QR code and transaction history
 * calls carry a card token in the Token header instead. Each call suspends and returns the
 * Retrofit Response, so an HTTP error status comes back as a response that is not successful,
 * which the caller must check, rather than as an exception.
 */
package com.evbevo.minor.tcc.mvvm.service

import adapter.BaseModel
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.barcode.Barcode
import com.evbevo.minor.tcc.model.barcode.BarcodeType
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCardDetails
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletTransactionHistory
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletService {

    @GET("card")
    suspend fun getCardAsync(
        @Header("GroupToken") groupToken: String
    ): Response<ApiResponse<WalletCard>>

    @GET("card/details")
    suspend fun getCardDetailsAsync(
        @Header("GroupToken") groupToken: String,
        @Query("cardNumber") cardNumber: String,
        @Query("serialNumber") serialNumber: String
    ): Response<ApiResponse<WalletCardDetails>>

    /**
     * Only the serial number is sent here, while the details lookup needs both the card number and
     * the serial number.
     */
    @GET("card/exists")
    suspend fun getCardExistsAsync(
        @Header("GroupToken") groupToken: String,
        @Query("serialNumber") serialNumber: String
    ): Response<ApiResponse<BaseModel>>

    @POST("card/add")
    suspend fun cardAddAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: CardAddBody
    ): Response<ApiResponse<BaseModel>>

    @GET("card/qrcode")
    suspend fun getQrCodeAsync(
        @Header("Token") cardToken: String,
        @Query("type") type: BarcodeType
    ): Response<ApiResponse<Barcode>>

    /**
     * pageNo and pageSize are passed to the server as given, with no range check on this side.
     */
    @GET("card/transaction/history")
    suspend fun getTransactionHistoryAsync(
        @Header("Token") cardToken: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<WalletTransactionHistory>>

}
