package com.evbevo.minor.tcc.api.service.app

import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Version
import app.network.retrofit.Response
import wk.GET

interface AppService {
    /**
     * Takes no parameters and sends no token header.
     */
    @GET("version")
    suspend fun getVersionAsync(
    ): Response<ApiResponse<Version>>
}
