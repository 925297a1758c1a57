package app.card.coroutines

import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel
import kotlinx.coroutines.withContext

suspend fun PayViewModel.GetMyCouponRequest() {
    // Prefers the token already held in barcodeValue; with no token from either source, nothing is
    // requested.
    val token = barcodeValue ?: sessionRepository.getToken() ?: return

    val result = couponRepository
        .getMyCoupons(token, CouponType.ACTIVE)

    // An error or any other non-success result leaves coupons unchanged.
    val pagedList = (result as? Result.Success)?.data

    pagedList?.list?.let {
        withContext(mainDispatcher) {
            coupons.l(it)
        }
    }
}
