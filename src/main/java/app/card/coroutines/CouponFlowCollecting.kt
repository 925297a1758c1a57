/*
 * Collects the active-coupon flow from couponRepository and writes each emitted list into coupons
 * through launchOnMain.
 */
package app.card.coroutines

import com.evbevo.minor.tcc.model.coupon.CouponType
import app.base.launchOnMain
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel

/**
 * Suspends while the flow emits, and each new list replaces the previous one.
 */
suspend fun PayViewModel.CouponFlowCollecting() =
    couponRepository
        .observeCoupons(CouponType.ACTIVE, 10)
        .collect { list ->
            launchOnMain { coupons.value = list }
        }
