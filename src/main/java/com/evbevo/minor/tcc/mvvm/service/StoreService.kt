/*
 * Retrofit declaration of one GET call to the "shops" path that sends the version as a query
 * parameter and returns the wrapped shop list.
 */
package com.evbevo.minor.tcc.mvvm.service

import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StoreService {

    @GET("shops")
    suspend fun getShops(
        @Query("version") version: String
    ): Response<ApiResponse<ShopsListModel>>

}
