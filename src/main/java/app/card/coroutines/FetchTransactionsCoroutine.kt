/*
 * Requests the next page of ten transactions for a card, caches it and advances nextPage, or on
 * error posts an alert; view state changes run on mainDispatcher. lastPage keeps the page count
 * from the last successful load, or 0 if it is absent.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel
import kotlinx.coroutines.withContext

suspend fun TransactionHistoryViewModel.FetchTransactionsCoroutine(card: WalletCard.Card) {
    val result = creditRepository.loadTransactionPage(card.token, nextPage, 10)
    val transactionList = when (result) {
        is Result.Success -> result.data as CreditTransactionPagedList?
        is Result.Error -> {
            val alert = AlertMapper.toAlert(result)
            // With no page counted yet and nothing cached for the card, an error also marks the
            // list as ended.
            if (lastPage == 0 &&
                !creditRepository.isTransactionCached(card.cardNumber)
            ) {
                withContext(mainDispatcher) { endReached.value = true }
            }
            withContext(mainDispatcher) {
                loading.value = false
                alerts.value = Event(alert)
            }
            null
        }
        else -> null
    } ?: return

    lastPage = transactionList.totalPage ?: 0

    val items = transactionList.list
    // An empty page is still cached and still advances nextPage when the card already has cached
    // transactions.
    if (items.isNullOrEmpty() && !creditRepository.isTransactionCached(card.cardNumber)) {
        withContext(mainDispatcher) { endReached.value = true }
    } else {
        creditRepository.cacheTransactionPage(card.cardNumber, transactionList)
        nextPage++
    }

    withContext(mainDispatcher) { loading.value = false }
}
