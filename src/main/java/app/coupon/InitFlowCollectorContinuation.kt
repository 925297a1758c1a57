/*
 * Copies each value emitted by the session query flow into searchText.
 */
package app.coupon

import com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel

private suspend fun CouponListViewModel.initFlowCollector() {
    sessionRepository.query().collect { searchText = it }
}
