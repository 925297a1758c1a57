/*
 * Exposes coupons from two sources: a local store holding coupons grouped by type, and a remote
 * coupon service reached with a caller-supplied token. The local members (observe, check, save,
 * page, clear) pass straight through to the store. The four suspend members call the service and
 * turn each response into a Result. They share one error mapping: HTTP 5xx, or a parsed error code
 * from -500 to -599, becomes a server-error message; timeouts become -408; anything unparsed or
 * thrown becomes -999. Nothing here writes network results into the local store, so callers must
 * pass fetched lists to saveCoupons themselves.
 */
package coupon2

import androidx.lifecycle.LiveData
import app.network.error.parseErrorResponse
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.coupon.CouponService
import com.evbevo.minor.tcc.model.api.body.coupon.CouponRedeemBody
import com.evbevo.minor.tcc.model.api.body.coupon.CouponUseBody
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.Coupon
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.model.coupon.CouponPagedList
import com.evbevo.minor.tcc.model.coupon.CouponReceipt
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.model.shop.product.ProductPending
import coupon.CouponDaoBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.repository.BaseRepository
import java.net.SocketTimeoutException

/**
 * Holds no state of its own beyond the two sources it is given, so one instance can serve any
 * coupon type.
 */
class DefaultCouponRepository(
        private val localDataSource: CouponDaoBase,
        private val couponService: CouponService

) : BaseRepository(), CouponRepository {

    /**
     * Consecutive equal lists from the store are dropped by distinctUntilChanged, so collectors
     * only see real changes to the first limit coupons of the type.
     */
    override fun observeCoupons(type: CouponType, limit: Int): Flow<List<Coupon>> =
            localDataSource.observeByType(type, limit).distinctUntilChanged()

    /**
     * Not suspend, so it queries the store on whatever thread the caller uses.
     */
    override fun hasCoupons(type: CouponType): Boolean = localDataSource.existsByType(type)

    /**
     * The type is passed separately from the coupons, so the store files the whole list under this
     * type.
     */
    override fun saveCoupons(list: List<Coupon>, type: CouponType) {
        localDataSource.insertIndexed(list, type)
    }

    /**
     * Redeems the pending product by sending its productId. It returns null only when the call
     * succeeds but has no body, and it returns an Error for every failure instead of throwing.
     */
    override suspend fun purchaseCoupon(
            token: String,
            pending: ProductPending

    ): Result<CouponReceipt>? {

        try {

            val result = couponService.redeemCouponAsync(
                    token,
                    CouponRedeemBody(pending.productId)
            )

            // A success copies the body's code, message and result. A missing message becomes an
            // empty string.
            if (result.isSuccessful) {

                // A successful call without a body yields no result
                return result.body()?.let {
                    Result.Success(
                            it.code,
                            it.message ?: "",
                            it.result)
                }

            } else {

                // HTTP 5xx is checked before the body is parsed, so a server error always shows
                // the generic server-error resource, whatever its body says.
                if (result.code() in 500..599) {

                    return Result.Error(
                            result.code(),
                            R.string.error_server_error
                    )
                }

                // Reached only for non-5xx failures such as 4xx. The API's own error code and
                // message are used when they can be parsed.
                val error = parseErrorResponse(result)
                val code = error?.code

                return if (error != null && code != null) {

                    val intValue = code.toInt()

                    // The downTo progression runs from -500 through -599, so for example -503 is
                    // in it and maps to the server-error resource, while -404 falls through to the
                    // API message.
                    if (intValue in -500 downTo -599) {

                        Result.Error(
                                intValue,
                                R.string.error_server_error
                        )

                    } else {

                        Result.Error(
                                intValue,
                                error.message ?: ""
                        )
                    }

                } else {
                    // An error body with no code is treated like an unparsable one.
                    Result.Error(
                            -999,
                            R.string.error_unknown_error
                    )
                }
            }

        } catch (e: SocketTimeoutException) {

            // SocketTimeoutException is a subclass of Exception, so this catch must stay above the
            // general one or it would never be reached.
            e.printStackTrace()

            // A timeout maps to -408 with the connection-failed resource, distinct from the -999
            // unknown error below.
            return Result.Error(
                    -408,
                    R.string.error_connection_failed
            )

        } catch (e: Exception) {

            // Any other failure, including an exception thrown while parsing the error body or
            // converting its code, ends up here as -999.
            e.printStackTrace()

            return Result.Error(
                    -999,
                    R.string.error_unknown_error
            )
        }
    }

    /**
     * Loads one coupon by id and maps the response exactly as purchaseCoupon does. A successful
     * response without a body gives null.
     */
    override suspend fun loadCouponDetails(
            token: String,
            couponId: Int

    ): Result<CouponDetails>? {

        try {

            val result = couponService.getCouponDetailsAsync(
                    token,
                    couponId
            )

            if (result.isSuccessful) {
                return result.body()?.let {
                    Result.Success(
                            it.code,
                            it.message ?: "",
                            it.result)
                }

            } else {

                if (result.code() in 500..599) {

                    return Result.Error(
                            result.code(),
                            R.string.error_server_error
                    )
                }

                val error = parseErrorResponse(result)
                val code = error?.code

                return if (error != null && code != null) {

                    val intValue = code.toInt()

                    if (intValue in -500 downTo -599) {

                        Result.Error(
                                intValue,
                                R.string.error_server_error
                        )

                    } else {

                        Result.Error(
                                intValue,
                                error.message ?: ""
                        )
                    }

                } else {
                    Result.Error(
                            -999,
                            R.string.error_unknown_error
                    )
                }
            }

        } catch (e: SocketTimeoutException) {

            e.printStackTrace()

            return Result.Error(
                    -408,
                    R.string.error_connection_failed
            )

        } catch (e: Exception) {

            e.printStackTrace()

            return Result.Error(
                    -999,
                    R.string.error_unknown_error
            )
        }
    }

    /**
     * Backs a PagedList with the store's paged query for this type. Pages hold 10 items.
     */
    override fun observeCouponPagedList(
            type: CouponType,
            boundaryCallback: PagedList.BoundaryCallback<Coupon>?
    ): LiveData<PagedList<Coupon>> {

        // The boundary callback may be null. When one is given, Paging calls it as the local list
        // runs out, which is where a caller can trigger fetchCoupons and saveCoupons.
        return localDataSource.pagingByType(type)
                .toLiveData(pageSize = 10, boundaryCallback = boundaryCallback)
    }

    /**
     * Despite the read-style name, this sends a CouponUseBody for the coupon id through
     * useCouponAsync. It returns the resulting CouponDetails with the same error mapping as the
     * other network calls.
     */
    override suspend fun refreshCouponDetails(
            token: String,
            couponId: Int

    ): Result<CouponDetails>? {

        try {

            val result = couponService.useCouponAsync(
                    token,
                    CouponUseBody(couponId)
            )

            if (result.isSuccessful) {
                return result.body()?.let {
                    Result.Success(
                            it.code,
                            it.message ?: "",
                            it.result)
                }

            } else {

                if (result.code() in 500..599) {

                    return Result.Error(
                            result.code(),
                            R.string.error_server_error
                    )
                }

                val error = parseErrorResponse(result)
                val code = error?.code

                return if (error != null && code != null) {

                    val intValue = code.toInt()

                    if (intValue in -500 downTo -599) {

                        Result.Error(
                                intValue,
                                R.string.error_server_error
                        )

                    } else {

                        Result.Error(
                                intValue,
                                error.message ?: ""
                        )
                    }

                } else {
                    Result.Error(
                            -999,
                            R.string.error_unknown_error
                    )
                }
            }

        } catch (e: SocketTimeoutException) {

            e.printStackTrace()

            return Result.Error(
                    -408,
                    R.string.error_connection_failed
            )

        } catch (e: Exception) {

            e.printStackTrace()

            return Result.Error(
                    -999,
                    R.string.error_unknown_error
            )
        }
    }

    /**
     * Fetches one page of coupons of the given type. The page and pageSize values go to the
     * service unchanged, with no bounds check here.
     */
    override suspend fun fetchCoupons(
            token: String,
            type: CouponType,
            page: Int,
            pageSize: Int

    ): Result<CouponPagedList>? {

        try {

            val result = couponService.getCouponListAsync(
                    token,
                    type,
                    page,
                    pageSize
            )

            // The CouponPagedList is returned to the caller only and is not stored locally by this
            // method.
            if (result.isSuccessful) {

                return result.body()?.let {
                    Result.Success(
                            it.code,
                            it.message ?: "",
                            it.result)
                }

            } else {

                // This uses the same 5xx-first rule as the other calls, so a 503 here yields code
                // 503 with the server-error resource.
                if (result.code() in 500..599) {

                    return Result.Error(
                            result.code(),
                            R.string.error_server_error
                    )
                }

                val error = parseErrorResponse(result)
                val code = error?.code

                return if (error != null && code != null) {

                    val intValue = code.toInt()

                    if (intValue in -500 downTo -599) {

                        Result.Error(
                                intValue,
                                R.string.error_server_error
                        )

                    } else {

                        Result.Error(
                                intValue,
                                error.message ?: ""
                        )
                    }

                } else {
                    Result.Error(
                            -999,
                            R.string.error_unknown_error
                    )
                }
            }

        } catch (e: SocketTimeoutException) {

            e.printStackTrace()

            return Result.Error(
                    -408,
                    R.string.error_connection_failed
            )

        } catch (e: Exception) {

            e.printStackTrace()

            return Result.Error(
                    -999,
                    R.string.error_unknown_error
            )
        }
    }

    /**
     * Removes every locally stored coupon of the given type and leaves other types untouched.
     * Observers of observeCoupons and the paged list for that type would then see an empty result.
     */
    override fun clearCoupons(type: CouponType) {
        localDataSource.deleteByType(type)
    }
}
