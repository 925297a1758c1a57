/*
 * Collects the session repository's coupon-code flow, copying each emitted value into the view
 * model's couponCode.
 */
package app.coupon.details

import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel
import kotlinx.coroutines.flow.collect

class CodeFlowCollector(private val viewModel: CouponDetailsViewModel) {
    suspend fun observeCouponCode() {
        viewModel.sessionRepository.couponCodeFlow()
            .collect { viewModel.couponCode = it }
    }
}
