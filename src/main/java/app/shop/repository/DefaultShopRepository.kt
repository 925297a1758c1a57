/*
 * Serves shop categories, product lists and product details by combining a local product cache
 * with remote calls on ShopService. Paged product lists are read from the cache through the Paging
 * library. The four network methods each turn a Retrofit response into a Result by the same rules:
 * success body, HTTP 5xx, API error code, timeout, or any other exception. The page offset,
 * caching and clearing methods let a caller add fetched pages to the cache that backs the paged
 * LiveData. The cache and the service are both passed in at construction.
 */
package app.shop.repository

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.repository.BaseRepository
import app.network.error.parseErrorResponse
import app.product.db.ProductDaoBase
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.shop.ShopService
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.shop.ShopCode
import com.evbevo.minor.tcc.model.shop.category.CategoryPagedList
import com.evbevo.minor.tcc.model.shop.product.Product
import com.evbevo.minor.tcc.model.shop.product.ProductDetails
import com.evbevo.minor.tcc.model.shop.product.ProductPagedList
import java.net.SocketTimeoutException
import kotlin.math.ceil
import kotlin.math.roundToInt

class DefaultShopRepository(
    private val cache: ProductDaoBase,
    private val shopService: ShopService
) : BaseRepository(), ShopRepository {
    /**
     * Delegates straight to the cache's clearIfAny and returns its result unchanged.
     */
    override fun isLastPage(): Boolean {
        return cache.clearIfAny()
    }

    // next page number to request after the products already cached for the category
    override fun pageOffset(categoryId: Int, pageSize: Int): Int {
        // Turns the cached count into whole pages, rounding a partial page up. For example, 25
        // cached items with pageSize 10 gives ceil(2.5) = 3.0, rounded to 3, so the offset is 4.
        // An empty category gives 1. pageSize must be positive, since 0 makes the division NaN or
        // infinite, and roundToInt throws on NaN.
        val count = cache.countInCategory(categoryId)
        val pageCount = ceil(count / pageSize.toFloat())
        val offset = pageCount.roundToInt() + 1
        return offset
    }

    /**
     * Fetches categories for the given shop code with the service's default paging. It returns
     * null when a successful response has no body, and every other path yields a Success or an
     * Error Result.
     */
    override suspend fun getCategories(
        token: String,
        code: ShopCode
    ): Result<CategoryPagedList>? {
        // The explicit return statements inside the try leave the function directly, so only
        // responses that match none of the branches reach the fallback error below.
        return try {
            val response = shopService.getCategoryListAsync(token, code)

            if (response.isSuccessful) {
                return response.body()?.let { body ->
                    Result.Success(body.code, body.message ?: "", body.result)
                } }
            else {
                // Server failures at the HTTP level keep the HTTP status as the error code and use
                // the generic server-error string rather than anything in the body.
                if (response.raw().code in 500..599) {
                    return Result.Error(message = R.string.error_server_error, code = response.raw().code)
                } else {
                    // use API error message
                    val error = response.parseErrorResponse()

                    // The API reports its own failures as negative codes. Codes -500 through -599
                    // are treated like server errors, and any other code carries the API's
                    // message, or an empty string if there is none.
                    if (error?.code != null) {
                       if (error.code in -599 .. -500) {
                           return Result.Error(message = R.string.error_server_error, code = error.code)
                       } else {
                           return Result.Error(message = error.message ?: "", code = error.code)
                       }
                    }
                }
            }

            // Reached when an unsuccessful response's error body cannot be parsed or has no code.
            // -999 is the shared unknown-error code, also used by the catch-all handler below.
            Result.Error(message = R.string.error_unknown_error, code = -999)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(message = R.string.error_connection_failed, code = -408)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(message = R.string.error_unknown_error, code = -999)
        }
    }

    /**
     * Builds LiveData that pages one category's products from the cache. The Paging library calls
     * the boundary callback when the loaded list runs out of items, which is where a caller can
     * fetch and cache more. pageSize becomes the PagedList page size.
     */
    override fun getProducts(
        categoryId: Int?,
        pageSize: Int,
        boundaryCallback: PagedList.BoundaryCallback<Product>
    ): LiveData<PagedList<Product>> {
        val dataFactory: DataSource.Factory<Int, Product> = cache.pageByCategory(categoryId)
        return LivePagedListBuilder(dataFactory, pageSize)
            .setBoundaryCallback(boundaryCallback)
            .build()
    }

    /**
     * Uses the same response handling as getCategories, but always asks for the MENU shop code
     * with a page size of 100.
     */
    override suspend fun getCategoryList(token: String): Result<CategoryPagedList>? {
        return try {
            val response = shopService.getCategoryListAsync(token, ShopCode.MENU, pageSize = 100)

            if (response.isSuccessful) {
                return response.body()?.let { body ->
                    Result.Success(body.code, body.message ?: "", body.result)
                } }
            else {
                if (response.raw().code in 500..599) {
                    return Result.Error(message = R.string.error_server_error, code = response.raw().code)
                } else {
                    // use API error message
                    val error = response.parseErrorResponse()

                    if (error?.code != null) {
                        if (error.code in -599 .. -500) {
                            return Result.Error(message = R.string.error_server_error, code = error.code)
                        } else {
                            return Result.Error(message = error.message ?: "", code = error.code)
                        }
                    }
                }
            }

            Result.Error(message = R.string.error_unknown_error, code = -999)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(message = R.string.error_connection_failed, code = -408)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(message = R.string.error_unknown_error, code = -999)
        }
    }

    /**
     * Writes a fetched page into the cache under the given category. A null categoryId is passed
     * to the cache unchanged.
     */
    override fun cacheProducts(categoryId: Int?, pagedList: ProductPagedList) {
        cache.insertPage(pagedList, categoryId)
    }

    /**
     * Delegates to the cache's deleteCategorized, with no network call.
     */
    override fun clearCache() {
        cache.deleteCategorized()
    }

    /**
     * Answers only from the cache, by whether it holds anything for the given category.
     */
    override fun isFavorite(categoryId: Int?): Boolean {
        return cache.hasInCategory(categoryId)
    }

    /**
     * Requests one page of products by page number and page size, passing a fixed 5 as the
     * service's last argument. Result handling matches getCategories, including the null return
     * for a successful response with an empty body.
     */
    override suspend fun searchProducts(
        token: String,
        page: Int,
        pageSize: Int
    ): Result<ProductPagedList>? {
        return try {
            val response = shopService.getProductListAsync(token, page, pageSize, 5)

            if (response.isSuccessful) {
                return response.body()?.let { body ->
                    Result.Success(body.code, body.message ?: "", body.result)
                } }
            else {
                if (response.raw().code in 500..599) {
                    return Result.Error(message = R.string.error_server_error, code = response.raw().code)
                } else {
                    // use API error message
                    val error = response.parseErrorResponse()

                    if (error?.code != null) {
                        if (error.code in -599 .. -500) {
                            return Result.Error(message = R.string.error_server_error, code = error.code)
                        } else {
                            return Result.Error(message = error.message ?: "", code = error.code)
                        }
                    }
                }
            }

            Result.Error(message = R.string.error_unknown_error, code = -999)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(message = R.string.error_connection_failed, code = -408)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(message = R.string.error_unknown_error, code = -999)
        }
    }

    /**
     * Loads a single product by id, mapping responses and exceptions to a Result in the same way
     * as the other network methods.
     */
    override suspend fun getProductDetails(token: String, productId: Int): Result<ProductDetails>? {
        return try {
            val response = shopService.getProductDetailsAsync(token, productId)

            if (response.isSuccessful) {
                return response.body()?.let { body ->
                    Result.Success(body.code, body.message ?: "", body.result)
                } }
            else {
                if (response.raw().code in 500..599) {
                    return Result.Error(message = R.string.error_server_error, code = response.raw().code)
                } else {
                    // use API error message
                   val error = response.parseErrorResponse()

                    if (error?.code != null) {
                        if (error.code in -599 .. -500) {
                            return Result.Error(message = R.string.error_server_error, code = error.code)
                        } else {
                            return Result.Error(message = error.message ?: "", code = error.code)
                        }
                    }
                }
            }

            Result.Error(message = R.string.error_unknown_error, code = -999)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(message = R.string.error_connection_failed, code = -408)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(message = R.string.error_unknown_error, code = -999)
        }
    }
}
