/*
 * Retrofit interface for reading the shop catalogue: the categories for a shop code, the products
 * in one category, and one product's details. Each is a suspend GET that returns the raw Response.
 */
package com.evbevo.minor.tcc.api.service.shop

import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.shop.ShopCode
import com.evbevo.minor.tcc.model.shop.category.CategoryPagedList
import com.evbevo.minor.tcc.model.shop.product.ProductDetails
import com.evbevo.minor.tcc.model.shop.product.ProductPagedList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopService {

    /**
     * Only this call has defaults. With no token the GroupToken header is omitted. Without
     * explicit paging it asks for page 1 with a page size of 1, so a caller that wants more than
     * one category must pass pageSize.
     */
    @GET("shop/category")
    suspend fun getCategoryListAsync(
        @Header("GroupToken") groupToken: String? = null,
        @Query("shopCode") shopCode: ShopCode,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 1
    ): Response<ApiResponse<CategoryPagedList>>

    /**
     * categoryId fills the {categoryId} placeholder in the URL path rather than the query string,
     * and productId does the same in the call below.
     */
    @GET("shop/product/{categoryId}")
    suspend fun getProductListAsync(
        @Header("GroupToken") groupToken: String,
        @Path("categoryId") categoryId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<ProductPagedList>>

    @GET("shop/product/detail/{productId}")
    suspend fun getProductDetailsAsync(
        @Header("GroupToken") groupToken: String,
        @Path("productId") productId: Int
    ): Response<ApiResponse<ProductDetails>>

}
