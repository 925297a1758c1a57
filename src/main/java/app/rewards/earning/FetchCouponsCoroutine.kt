/*
 * Loads the member's active coupons for the earning screen and publishes them to the view model's
 * hasCoupons and coupons state on mainDispatcher. FetchCouponsCoroutine wraps the same load as a
 * suspend lambda.
 */
package app.rewards.earning

import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.CouponPagedList
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel
import kotlinx.coroutines.withContext
import app.menu.AlertMapper

internal suspend fun RewardsPointsEarningViewModel.fetchCoupons() {
    // The member id falls back to the session token; with neither, nothing is fetched or changed.
    val mid = memberId ?: sessionRepository.token ?: return
    // Requests CouponType.ACTIVE with the arguments 1 and 10.
    val result = couponRepository.fetchCoupons(mid, CouponType.ACTIVE, 1, 10)
    // A Success with null data or a null list also yields null, so it is handled like an empty
    // result.
    val list = when (result) {
        is Result.Success -> result.data?.list
        is Result.Error -> {
            AlertMapper.toAlert(result)
            withContext(mainDispatcher) {
                // Set false here and again below, since list is null on this path.
                hasCoupons.value = false
            }
            null
        }

        else -> null
    }
    withContext(mainDispatcher) {
        // Only replace the shown coupons when the fetch returned some
        hasCoupons.value = !list.isNullOrEmpty()
        // For example, a prior list of 3 coupons followed by an empty fetch keeps those 3 in
        // coupons while hasCoupons becomes false.
        if (!list.isNullOrEmpty()) {
            coupons.value = list
        }
    }
}

/** Pull to refresh of the earning screen's coupons: fetches the active coupons again. */
class FetchCouponsCoroutine(
    private val viewModel: RewardsPointsEarningViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * Delegates to fetchCoupons; the scope is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchCoupons()
}
