/*
 * Fetches active coupons with a token and, only if the call succeeds with a non-null list,
 * publishes that list to coupons on mainDispatcher.
 */
package app.card.coroutines

import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class GetMyCouponRequest(private val model: PayViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { with(model) {
    // barcodeValue takes precedence over the stored token, and if both are null nothing is
    // fetched.
    val token = barcodeValue ?: sessionRepository.getToken() ?: return

    val result = couponRepository
        .fetchCoupons(token, CouponType.ACTIVE, 1, 10)

    // An Error or any other result becomes null, which leaves coupons unchanged.
    val pagedList = (result as? Result.Success)?.data

    pagedList?.list?.let {
        withContext(mainDispatcher) {
            coupons.setValue(it)
        }
    }
}
}
}
