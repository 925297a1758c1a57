/*
 * Mirrors each active-coupon list the repository emits into the view model's coupons, on the main
 * dispatcher.
 */
package app.rewards.earning

import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel
import kotlinx.coroutines.withContext

class CollectCouponsCoroutine(private val viewModel: RewardsPointsEarningViewModel) {
    suspend fun invokeSuspend() {
        // This collect does not return while the flow keeps emitting.
        viewModel.couponRepository.observeCoupons(CouponType.ACTIVE, 10).collect {
            withContext(viewModel.mainDispatcher) {
                    viewModel.coupons.value = it
                }
        }
    }
}
