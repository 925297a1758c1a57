/*
 * Retrofit declarations for a member's coupons. Each call sends the GroupToken header. The list is
 * paged and filtered by CouponType. Redeeming returns a CouponReceipt. Using a coupon returns
 * CouponDetails, the same type as the details lookup, so either response can fill the same view.
 */
package com.evbevo.minor.tcc.api.service.coupon

import com.evbevo.minor.tcc.model.api.body.coupon.CouponRedeemBody
import com.evbevo.minor.tcc.model.api.body.coupon.CouponUseBody
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.model.coupon.CouponPagedList
import com.evbevo.minor.tcc.model.coupon.CouponReceipt
import com.evbevo.minor.tcc.model.coupon.CouponType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {
    @GET("coupon/me")
    suspend fun getCouponListAsync(
        @Header("GroupToken") groupToken: String,
        @Query("couponType") couponType: CouponType,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<ApiResponse<CouponPagedList>>

    @POST("coupon/redeem")
    suspend fun redeemCouponAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: CouponRedeemBody
    ): Response<ApiResponse<CouponReceipt>>

    @POST("coupon/use")
    suspend fun useCouponAsync(
        @Header("GroupToken") groupToken: String,
        @Body body: CouponUseBody
    ): Response<ApiResponse<CouponDetails>>

    /**
     * couponId is substituted into the {couponId} path segment.
     */
    @GET("coupon/me/{couponId}")
    suspend fun getCouponDetailsAsync(
        @Header("GroupToken") groupToken: String,
        @Path("couponId") couponId: Int
    ): Response<ApiResponse<CouponDetails>>
}
