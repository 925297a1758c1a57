package app.card.coroutines

import com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel
import kotlinx.coroutines.withContext

suspend fun TransactionHistoryViewModel.RefreshTransactionsCoroutine(query: String) {
    // Drop cached pages before reloading so the refreshed list does not repeat earlier items.
    if (creditRepository.isTransactionCached(query)) {
        creditRepository.clearTransactions(query)
    }

    withContext(mainDispatcher) { loading.value = true }

    loadTransactions()
}
