/*
 * Refreshes one coupon's details as a suspend lambda, with loadingStatus set to PROCESSING before
 * the work and to FINISHED after it, each on the main dispatcher. The view model's code, or else
 * the session token, is sent to refreshCouponDetails. An error posts an alert, and success emits a
 * message event carrying the coupon id and fires refreshTrigger.
 */
package app.coupon.details

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel
import kotlinx.coroutines.withContext

class UseCouponTask(
    private val viewModel: CouponDetailsViewModel,
    private val couponId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and invoking the task just runs execute.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.PROCESSING
        }

        val couponCode = viewModel.code ?: viewModel.sessionRepository.token

        // With no code or token, nothing is requested, but loadingStatus still returns to FINISHED
        // below.
        if (couponCode != null) {
            val couponDetails = when (val result =
                viewModel.couponRepository.refreshCouponDetails(couponCode, couponId)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    val alert = AlertMapper.toAlert(result)
                    withContext(viewModel.mainDispatcher) {
                        // On the error path, FINISHED is written here before the alert and again
                        // at the end.
                        viewModel.loadingStatus.value = LoadingStatus.FINISHED
                        viewModel.alerts.value = Event(alert)
                    }.let { null }
                }
                else -> null
            }

            couponDetails?.let {
                withContext(viewModel.mainDispatcher) {
                    viewModel.messageEvent.value = Event(couponId)
                    viewModel.refreshTrigger.value = Unit
                }
            }
        }

        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.FINISHED
        }
    }
}
