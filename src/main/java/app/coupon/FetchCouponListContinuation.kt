/*
 * Fetches one page of coupons for a type, maps each coupon against the server time, and saves them
 * in the repository. A missing query, a failed or empty response, or a null list returns null.
 * isLoading is cleared on the main dispatcher before every return.
 */
package app.coupon

import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.CouponPagedList
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel
import kotlinx.coroutines.withContext

suspend fun CouponListViewModel.loadCouponPage(type: CouponType): Int? {
    val text = searchText ?: sessionRepository.getQuery()
        ?: return withContext(mainDispatcher) { isLoading.value = false; null }
    val result = couponRepository.getCouponList(text, type, currentPage)
    val response = (if (result is Result.Success) {
        result.data as CouponPagedList?
    } else if (result is Result.Error) {
        val message = AlertMapper.toAlert(result)
        withContext(mainDispatcher) { isLoading.value = false }
        // For this alert code, isRefreshing is raised only when nothing of this type is cached.
        if (message.code == -28003) {
            if (!couponRepository.hasCoupon(type)) {
                withContext(mainDispatcher) { isRefreshing.value = true }
            }
        }
        null
    } else {
        null
    }) ?: return withContext(mainDispatcher) { isLoading.value = false; null }
    lastPage = response.totalPage ?: 0
    val list = response.list ?: return withContext(mainDispatcher) { isLoading.value = false; null }
    withContext(mainDispatcher) { isLoading.value = false }
    val coupons = list.map { it.mapStatusAndType(type, response.serverTime) }
    couponRepository.saves(coupons, type)
    // The function returns the page number it just loaded, then advances it: 3 returns 3 and
    // leaves 4.
    return currentPage++
}
