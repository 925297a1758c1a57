package com.evbevo.minor.tcc.api.service.agreement

import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import app.network.retrofit.Response
import wk.GET
import wk.Query

interface AgreementService {
    /**
     * The type value is sent as the "type" query parameter.
     */
    @GET("agreement")
    suspend fun getAgreementAsync(
        @Query("type") type: Agreement.Type
    ): Response<ApiResponse<Agreement.Content>>
}
