/*
 * Fetches one page of products for the current keyword. On error it posts an alert and checks the
 * empty state. On success it records the total page count, caches the data and advances
 * currentPage.
 */
package app.menu

import app.event.Event
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.menu.MenuViewModel

internal suspend fun MenuViewModel.fetchMenuListCoroutine(page: Int) {
    val keyword = title ?: sessionRepository.currentTitle() ?: return

    val result = shopRepository.searchProducts(
        query = keyword,
        offset = currentPage,
        limit = page
    ) ?: return

    when (result) {
        is Result.Error -> {
            alerts.postValue(Event(AlertMapper.toAlert(result)))
            showEmptyStateCoroutine(page)
        }
        is Result.Success -> {
            val data = result.data ?: return

            // Store the total page count for this key
            loadedCounts.put(page, data.totalPage ?: 0)

            val list = data.list
            // An empty or null list leaves currentPage unchanged, so the next call requests the
            // same offset.
            if (!list.isNullOrEmpty()) {
                resetLoadingCoroutine()
                shopRepository.cacheProducts(page, data)
                currentPage++
            }
        }
    }
}
