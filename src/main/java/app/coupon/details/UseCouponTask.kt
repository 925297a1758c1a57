package app.coupon.details

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel
import kotlinx.coroutines.withContext

class UseCouponTask(
    private val viewModel: CouponDetailsViewModel,
    private val couponId: Int
) {
    suspend fun execute() {
        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.l(LoadingStatus.PROCESSING)
        }

        // Falls back to the session repository only when no code has been cached yet.
        val couponCode = viewModel.couponCode ?: viewModel.sessionRepository.getCouponCode()

        if (couponCode != null) {
            val couponDetails = when (val result =
                viewModel.couponRepository.refreshCouponDetails(couponCode, couponId)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    val alert = AlertMapper.toAlert(result)
                    withContext(viewModel.mainDispatcher) {
                        // The status is set to FINISHED here and again below, so observers can see
                        // it twice on an error.
                        viewModel.loadingStatus.l(LoadingStatus.FINISHED)
                        viewModel.alerts.l(Event(alert))
                    }.let { null }
                }
                else -> null
            }

            couponDetails?.let {
                // The message event carries the coupon id, and the refresh trigger follows only
                // after a successful refresh.
                withContext(viewModel.mainDispatcher) {
                    viewModel.messageEvent.l(Event(couponId))
                    viewModel.refreshTrigger.l(Unit)
                }
            }
        }

        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.l(LoadingStatus.FINISHED)
        }
    }
}
