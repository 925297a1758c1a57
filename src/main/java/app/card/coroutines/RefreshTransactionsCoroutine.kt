/*
 * Refreshes a view model's transactions for a query as a suspend function object: it drops any
 * cached transactions for the query, sets loading on mainDispatcher, then runs loadTransactions.
 */
package app.card.coroutines

import com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class RefreshTransactionsCoroutine(private val viewModel: TransactionHistoryViewModel, private val query: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    // Clearing is skipped when nothing is cached for the query.
    if (creditRepository.isTransactionCached(query)) {
        creditRepository.clearTransactions(query)
    }

    withContext(mainDispatcher) { loading.value = true }

    loadTransactions()
}
}
