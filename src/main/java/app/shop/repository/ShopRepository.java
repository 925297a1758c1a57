/*
 * Declares the shop data source for categories, product details, paged product lists and search.
 * Methods that take a Continuation are Kotlin suspend functions as seen from Java: each returns
 * either its Result or a suspension marker, and later resumes the continuation with the Result.
 * getProducts instead exposes a LiveData of a PagedList, and its boundary callback is told when
 * the loaded pages run out. The remaining methods check favourites and handle cached product pages
 * and page offsets, with the behaviour left to implementations.
 */
package app.shop.repository;

import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.shop.ShopCode;
import com.evbevo.minor.tcc.model.shop.category.CategoryPagedList;
import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.model.shop.product.ProductDetails;
import com.evbevo.minor.tcc.model.shop.product.ProductPagedList;

import kotlin.coroutines.Continuation;
import androidx.paging.PagedList;

/**
 * Interface of the shop repository
 */
public interface ShopRepository {

    Object getCategoryList(String shopCode, Continuation<? super Result<CategoryPagedList>> $completion);

    Object getCategories(String shopCode, ShopCode shop, Continuation<? super Result<CategoryPagedList>> $completion);

    Object getProductDetails(String shopCode, int productId, Continuation<? super Result<ProductDetails>> $completion);

    LiveData<PagedList<Product>> getProducts(Integer categoryId, int pageSize, PagedList.BoundaryCallback<Product> boundaryCallback);

    Object searchProducts(String query, int pageSize, int offset, Continuation<? super Result<ProductPagedList>> $completion);

    boolean isFavorite(Integer productId);

    void cacheProducts(Integer categoryId, ProductPagedList result);

    int pageOffset(int pageSize, int offset);

    boolean isLastPage();

    void clearCache();

    /**
     * Holds static helpers for callers that leave out getProducts arguments.
     */
    final class ShopRepositoryImpls {
        /**
         * Fills in the omitted getProducts arguments from the bit mask. Bit 1 makes categoryId
         * null and bit 2 makes pageSize 5, and the other arguments pass through unchanged. For
         * example, mask 3 calls getProducts(null, 5, callback), and mask 2 with categoryId 7 calls
         * getProducts(7, 5, callback).
         */
        public static LiveData getProducts(ShopRepository shopRepository, Integer num, int i, PagedList.BoundaryCallback boundaryCallback, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                num = null;
            }
            if ((i2 & 2) != 0) {
                i = 5;
            }
            return shopRepository.getProducts(num, i, boundaryCallback);
        }
    }
}
