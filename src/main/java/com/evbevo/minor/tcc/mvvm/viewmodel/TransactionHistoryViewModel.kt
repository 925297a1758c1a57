package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import com.evbevo.minor.tcc.model.credit.CreditTransaction
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import app.repository.credit.CreditTransactionRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.base.launchOnIo
import app.card.coroutines.FetchTransactionsCoroutine
import androidx.paging.PagedList

/**
 * Pages through one card's credit transactions, restarting from page 1 whenever the selected card
 * changes.
 */
class TransactionHistoryViewModel(
    val creditRepository: CreditTransactionRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    @JvmField val selectedCard = MutableLiveData<WalletCard.Card>()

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

    /** Loads the selected card's next page (the card's transactions are paged by the server). */
    suspend fun loadTransactions() {
        selectedCard.value?.let { FetchTransactionsCoroutine(it) }
    }
}
