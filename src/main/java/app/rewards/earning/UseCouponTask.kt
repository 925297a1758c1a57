package app.rewards.earning

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel
import kotlinx.coroutines.withContext

/**
 * The earning screen's coupon use (CouponUseHandler starts it): uses the coupon, then hands the
 * used coupon's details to the screen, whose handler shows them; an error becomes an alert. The
 * coupon-details screen has its own task of this name on its view model.
 */
class UseCouponTask(
    private val viewModel: RewardsPointsEarningViewModel,
    private val couponId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // With neither a member id nor a session token, nothing runs and no loading status is
        // shown.
        val token = viewModel.memberId ?: viewModel.sessionRepository.token ?: return
        // Live data is set on the main dispatcher because setValue is allowed on the main thread
        // only.
        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.PROCESSING
        }
        // A null result posts nothing, but loading still finishes below.
        when (val result = viewModel.couponRepository.refreshCouponDetails(token, couponId)) {
            is Result.Success -> withContext(viewModel.mainDispatcher) {
                viewModel.couponDetails.value = Event(result.data)
            }
            is Result.Error -> withContext(viewModel.mainDispatcher) {
                viewModel.alerts.value = Event(AlertMapper.toAlert(result))
            }
            null -> Unit
        }
        // Reached after a success, an error or a null result alike.
        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.FINISHED
        }
    }
}
