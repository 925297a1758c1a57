package app.rewards.history

import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** Pull to refresh of the points history: drops the cached pages and fetches the first again. */
class RefreshTransactionsCoroutine(
    private val model: RewardsPointsHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first means an empty first page shows the empty state, not the old items.
        if (model.creditRepository.isTransactionCached(null)) model.creditRepository.clearTransactions(null)
        withContext(model.mainDispatcher) { model.isLoading.value = true }
        // Runs the fetch inline, so the refresh ends when the fetch does.
        FetchTransactionsCoroutine(model)(scope)
    }
}
