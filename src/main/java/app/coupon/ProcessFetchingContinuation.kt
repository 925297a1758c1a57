/*
 * Selects the type and shows loading. In a coroutine it then clears any cached coupons of that
 * type and loads a page.
 */
package app.coupon

import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel

fun CouponListViewModel.processFetching(type: CouponType) {
    selectedType.value = type
    isLoading.value = true
    launch {
        if (couponRepository.hasCoupon(type)) {
            couponRepository.clearCoupons(type)
            loadCouponPage(type)
        } else {
            loadCouponPage(type)
        }
    }
}
