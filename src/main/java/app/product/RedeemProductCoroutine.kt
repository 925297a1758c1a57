/*
 * Buys and redeems a pending product as a coupon, reporting progress through the details view
 * model's observable fields. The suspend extension sets loading to processing, purchases with the
 * product code or else the session token, deducts the price from credit, redeems the coupon, then
 * posts a redeem event or the coupon. The class exposes that extension as a suspend lambda over a
 * coroutine scope.
 */
package app.product

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.shop.product.ProductPending
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel
import kotlinx.coroutines.withContext
import app.base.launchOnMain

suspend fun ProductDetailsViewModel.redeemProductCoroutine(product: ProductPending) {
        withContext(mainDispatcher) { loadingStatus.value = LoadingStatus.PROCESSING }
        (productCode ?: sessionRepository.getToken())?.let { code ->
            val coupon = when (val result = couponRepository.purchaseCoupon(code, product)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    // A purchase error shows an alert and yields null, so no credit is deducted.
                    val alert = AlertMapper.toAlert(result)
                    withContext(mainDispatcher) {
                        loadingStatus.value = LoadingStatus.FINISHED
                        alerts.value = Event(alert)
                    }
                    null
                }
                else -> null
            }

            coupon?.let {
                val couponId = coupon.couponId
                if (couponId != null) {
                    // Credit drops by the price only when the purchase returned a coupon id.
                    memberRepository.setCreditBalance(-product.price)

                    val couponDetails = redeemCoupon(code, couponId)
                    if (couponDetails == null) {
                        launchOnMain { redeemResult.value = Event(Unit) }
                    } else {
                        withContext(mainDispatcher) {
                            couponDetails.couponId = coupon.couponId
                            couponResult.value = Event(coupon)
                        }
                    }
                }
            }
        }

        // Runs on every path, even after an error already set FINISHED.
        withContext(mainDispatcher) {
            loadingStatus.value = LoadingStatus.FINISHED
        }
    }

/** The confirm button's redeem (ConfirmRedeemAction starts it): runs redeemProductCoroutine. */
class RedeemProductCoroutine(
    private val viewModel: ProductDetailsViewModel,
    private val product: ProductPending,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.redeemProductCoroutine(product)
}
