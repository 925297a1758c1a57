package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import com.evbevo.minor.tcc.model.credit.CreditTransaction
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import app.repository.credit.CreditTransactionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import androidx.paging.PagedList

/**
 * Pages through one card's credit transactions, restarting from page 1 whenever the selected card
 * changes.
 */
class TransactionHistoryViewModel(
    private val creditRepository: CreditTransactionRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    val selectedCard = MutableLiveData<WalletCard.Card>()

    val transactions = selectedCard.switchMap { card ->
        endReached.value = false
        // Start again from the first page; the last page is unknown until loaded
        nextPage = 1
        lastPage = 0
        launchOnIo {
            loadTransactions()
        }

        // The returned list only asks for more through the boundary callback, so reaching its end
        // is what drives the next network page.
        creditRepository.getTransactions(
            card.cardNumber,
            object : PagedList.BoundaryCallback<CreditTransaction>() {
                override fun onItemAtEndLoaded(itemAtEnd: CreditTransaction) {
                    // Load more only while pages remain, or while the last page is not known yet
                    if (nextPage <= lastPage || lastPage == 0) {
                        launchOnIo {
                            loadTransactions()
                        }
                    }
                }
            })
    }

    val loading = MutableLiveData<Boolean>()
    val endReached = MutableLiveData<Boolean>()

    var nextPage = 1
    var lastPage = 0

    private suspend fun loadTransactions() {
        selectedCard.value?.run {
            withContext(ioDispatcher) {
                // Each emitted resource is handled in order, so a Loading can precede the Success
                // or Error of the same request.
                val dta = creditRepository.fetchTransactionsCoroutine(this@run)

                for (resource in dta) {
                    when (resource) {
                        is Loading -> loading.postValue(true)
                        is Success -> {
                            mutableLiveData.addAll(resource.data.transactions)
                            // The server's page numbers replace the local ones, so the end-of-list
                            // check in the callback follows the latest response.
                            nextPage = resource.data.nextPage
                            lastPage = resource.data.lastPage
                            loading.postValue(false)
                            // Ends when the next page passes the total page count, e.g. nextPage 4
                            // with 3 pages.
                            endReached.postValue(nextPage > resource.data.stats.pages)
                        }
                        is Error -> {
                            // A zero last page means no page has loaded yet, so the list is marked
                            // finished to stop further load attempts; later failures only report
                            // the error.
                            if (lastPage == 0) {
                                endReached.postValue(true)
                                loading.postValue(false)
                            }
                            errorLiveDataResource.postValue(resource.error)
                        }
                    }
                }
            }
        }
    }
}
