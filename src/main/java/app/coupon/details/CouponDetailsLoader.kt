/*
 * Loads one coupon's details as a suspend lambda, with the view model's isLoading flag set before
 * the work and cleared after it. The view model's code, or else the session token, goes to the
 * coupon repository. An error becomes an alert event, and success is published to the supplied
 * MediatorLiveData. Every LiveData write is switched onto the view model's main dispatcher.
 */
package app.coupon.details

import androidx.lifecycle.MediatorLiveData
import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.model.coupon.CouponStatus
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CouponDetailsLoader(
    private val viewModel: CouponDetailsViewModel,
    private val couponId: Int,
    private val liveData: MediatorLiveData<CouponDetails>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.mainDispatcher) {
            viewModel.isLoading.setValue(true)
        }

        // The view model's code wins and the session token is the fallback. If both are null, no
        // request is made, but isLoading is still reset below.
        val couponCode = viewModel.code ?: viewModel.sessionRepository.getToken()

        if (couponCode != null) {
            val couponDetails = when (val result =
                viewModel.couponRepository.loadCouponDetails(couponCode, couponId)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    val alert = AlertMapper.toAlert(result)
                    withContext(viewModel.mainDispatcher) {
                        viewModel.alerts.setValue(Event(alert))
                    }.let { null }
                }
                else -> null
            }

            couponDetails?.let {
                withContext(viewModel.mainDispatcher) {
                    // Only a used coupon whose redeem code has not expired starts the status
                    // publish, the countdown and the coupon-loading flag. The details are
                    // published either way.
                    if (
                        it.status == CouponStatus.USED &&
                        !it.isRedeemCodeExpired()
                    ) {
                        viewModel.publishStatus(it.couponCode, it.productCode)
                        viewModel.startCountdown(it.serverTime, it.qrCodeExpiryDate)
                        viewModel.isLoadingCoupon.setValue(true)
                    }

                    liveData.setValue(it)
                }
            }
        }

        withContext(viewModel.mainDispatcher) {
            viewModel.isLoading.setValue(false)
        }
    }
}
