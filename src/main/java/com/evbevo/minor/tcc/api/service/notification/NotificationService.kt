/*
 * Retrofit interface for the notification inbox and the device's push token. Every endpoint sends
 * the group token in the GroupToken header, and Retrofit leaves that header out when the value is
 * null. updateMobileToken returns a Call that the caller must execute or enqueue. The inbox
 * methods are suspend functions that return the raw Response, so HTTP error codes arrive inside it
 * rather than as exceptions.
 */
package com.evbevo.minor.tcc.api.service.notification

import com.evbevo.minor.tcc.model.api.body.notification.NotificationBody
import com.evbevo.minor.tcc.model.api.body.notification.UpdateMobileTokenBody
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.notification.NotificationPagedList
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationService {

    @PUT("notification/mobiletoken")
    fun updateMobileToken(
        @Header("GroupToken") groupToken: String?,
        @Body body: UpdateMobileTokenBody
    ): Call<Void>

    @PUT("notification/inbox")
    suspend fun markNotificationAsReadAsync(
        @Header("GroupToken") groupToken: String?,
        @Body body: NotificationBody
    ): Response<ApiResponse<Empty>>

    @DELETE("notification/inbox")
    suspend fun deleteNotificationAsync(
        @Header("GroupToken") groupToken: String?,
        @Query("inboxID") notificationId: Int
    ): Response<ApiResponse<Empty>>

    /**
     * pageNo and pageSize go straight into the query string; no default or range check is applied
     * here.
     */
    @GET("notification/inbox")
    suspend fun getInboxAsync(
        @Header("GroupToken") groupToken: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<NotificationPagedList>>

}
