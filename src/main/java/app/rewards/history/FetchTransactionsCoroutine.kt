package app.rewards.history

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Fetches the points history page after the last one, ten items at a time, and caches it; without
 * a cursor the session token is used.
 */
class FetchTransactionsCoroutine(
    private val model: RewardsPointsHistoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With neither a cursor nor a token, nothing is fetched and isLoading is left as it is.
        val cursor = model.nextCursor ?: model.sessionRepository.token ?: return
        // Asks for page currentPage, 10 items; currentPage advances only once a page is cached.
        val result = model.creditRepository.refreshTransactionPage(cursor, model.currentPage, 10)
        if (result is Result.Error) {
            val alert = AlertMapper.toAlert(result)
            // Only a failed first page with nothing cached shows the empty state.
            val empty = model.totalPages == 0 && !model.creditRepository.isTransactionCached(null)
            withContext(model.mainDispatcher) {
                if (empty) model.hasError.value = true
                model.isLoading.value = false
                model.alerts.value = Event(alert)
            }
            return
        }
        val page = (result as? Result.Success)?.data ?: return
        // A missing page count becomes 0, which lets a later error show the empty state again.
        model.totalPages = page.totalPage ?: 0
        // An empty page shows the empty state only when nothing is cached; otherwise even an empty
        // page is cached and the counter advances.
        if (page.list.isNullOrEmpty() && !model.creditRepository.isTransactionCached(null)) {
            withContext(model.mainDispatcher) { model.hasError.value = true }
        } else {
            model.creditRepository.cacheTransactionPage(null, page)
            model.currentPage++
        }
        withContext(model.mainDispatcher) { model.isLoading.value = false }
    }
}
