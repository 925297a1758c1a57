/*
 * Single Retrofit endpoint that fetches agreement content, sending the chosen Agreement.Type as
 * the "type" query parameter.
 */
package com.evbevo.minor.tcc.api.service.agreement

import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AgreementService {
    @GET("agreement")
    suspend fun getAgreementAsync(
        @Query("type") type: Agreement.Type
    ): Response<ApiResponse<Agreement.Content>>
}
