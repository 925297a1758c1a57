/*
 * Retrofit declarations for news: a paged list filtered by NewsTag, a single item by id, and
 * accepting an item. Only the list call has optional, defaulted parameters.
 */
package com.evbevo.minor.tcc.api.service.news

import com.evbevo.minor.tcc.model.api.body.news.NewsAcceptBody
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.news.NewsDetails
import com.evbevo.minor.tcc.model.news.NewsPagedList
import com.evbevo.minor.tcc.model.news.NewsTag
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface NewsService {
    /**
     * Retrofit leaves out a header whose value is null, so the default lets the list be requested
     * without a GroupToken. With the default pageSize of 1, a page holds one item unless the
     * caller passes more.
     */
    @GET("news")
    suspend fun getNewsListAsync(
        @Header("GroupToken") groupToken: String? = null,
        @Query("newsTags") newsTags: NewsTag,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 1,
    ): Response<ApiResponse<NewsPagedList>>

    @GET("news/{newsId}")
    suspend fun getNewsDetailsAsync(
        @Header("GroupToken") groupToken: String,
        @Path("newsId") newsId: Int?
    ): Response<ApiResponse<NewsDetails>>

    @POST("news/accepted")
    suspend fun acceptNewsAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: NewsAcceptBody
    ): Response<ApiResponse<Empty>>
}
