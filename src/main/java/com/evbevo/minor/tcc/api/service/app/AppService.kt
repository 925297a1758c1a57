/*
 * Single Retrofit endpoint, with no headers or parameters, that returns the server's Version
 * inside ApiResponse.
 */
package com.evbevo.minor.tcc.api.service.app

import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Version
import retrofit2.Response
import retrofit2.http.GET

interface AppService {
    @GET("version")
    suspend fun getVersionAsync(
    ): Response<ApiResponse<Version>>
}
