/*
 * Declares the coupon data source. Methods that take a Continuation and return Object follow
 * Kotlin's suspending-call convention and complete with a Result: fetching a page, loading or
 * refreshing one coupon's details, and purchasing. The remaining methods work on locally held
 * coupons per CouponType: save, clear, check whether any exist, and observe them as a Flow or as a
 * paged LiveData. DefaultImpls lets callers leave out the page arguments.
 */
package coupon2;

import androidx.paging.PagedList;

import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.model.coupon.CouponDetails;
import com.evbevo.minor.tcc.model.coupon.CouponPagedList;
import com.evbevo.minor.tcc.model.coupon.CouponReceipt;
import com.evbevo.minor.tcc.model.coupon.CouponType;
import com.evbevo.minor.tcc.model.shop.product.ProductPending;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CouponRepository {
    Object fetchCoupons(String str, CouponType couponType, int page, int pageSize, Continuation<? super Result<CouponPagedList>> continuation);

    /**
     * The boundary callback is the Paging library's hook, called when the loaded list reaches an
     * edge.
     */
    LiveData<PagedList<Coupon>> observeCouponPagedList(CouponType couponType, PagedList.BoundaryCallback<Coupon> boundaryCallback);

    Object loadCouponDetails(String str, int id, Continuation<? super Result<CouponDetails>> continuation);

    Object purchaseCoupon(String str, ProductPending couponPending, Continuation<? super Result<CouponReceipt>> continuation);

    Object refreshCouponDetails(String str, int id, Continuation<? super Result<CouponDetails>> continuation);

    void clearCoupons(CouponType couponType);

    boolean hasCoupons(CouponType couponType);

    void saveCoupons(List<Coupon> list, CouponType couponType);

    Flow<List<Coupon>> observeCoupons(CouponType couponType, int count);

    // Fills in the default page (1) and page size (10) when their mask bits are set.
    final class DefaultImpls {
        public static Object fetchCoupons$default(CouponRepository repository, String str, CouponType couponType, int page, int pageSize, Continuation continuation, int mask, Object unused) {
            // Bit 4 of mask picks the default page and bit 8 the default size. For example, mask 4
            // with pageSize 25 fetches page 1 with 25 items. Other bits and the trailing Object
            // are ignored.
            return repository.fetchCoupons(str, couponType, (mask & 4) != 0 ? 1 : page, (mask & 8) != 0 ? 10 : pageSize, continuation);
        }
    }
}
