/*
 * Gives the points history screen a paged list of credit transactions from the repository and
 * loads further pages as the list is scrolled to its end. The boundary callback passed to
 * getTransactions fires when the last loaded item is reached. Unless currentPage has passed a
 * known totalPages, it launches FetchTransactionsCoroutine on the IO dispatcher. The paging fields
 * currentPage, nextCursor and totalPages are plain mutable vars, open to the coroutine classes
 * that receive this view model, while isLoading and hasError are exposed for the screen.
 */
package com.evbevo.minor.tcc.ui.points.history

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchOnIo
import com.evbevo.minor.tcc.model.credit.CreditTransaction
import app.repository.credit.CreditTransactionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import androidx.paging.PagedList
import app.rewards.history.FetchTransactionsCoroutine
import app.rewards.history.InitFlowCollectorCoroutine
import app.session.SessionStore

class RewardsPointsHistoryViewModel(
    sessionRepository: SessionStore,
    creditRepository: CreditTransactionRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher
) {

    val sessionRepository: SessionStore =
        sessionRepository
    val creditRepository: CreditTransactionRepository =
        creditRepository

    /**
     * Built during construction, before the fields declared below are set, so the callback must
     * only read currentPage and totalPages later, when the list reaches its end.
     */
    val transactions = creditRepository
        .getTransactions(null, createBoundaryCallback())

    /**
     * Starts at 1. With totalPages 3, the callback stops fetching once currentPage reaches 4,
     * since 4 > 3.
     */
    var currentPage: Int = 1

    val isLoading = MutableLiveData<Boolean>()

    val hasError = MutableLiveData<Boolean>()

    init {
        launchOnIo(InitFlowCollectorCoroutine(this))
    }

    /**
     * starts fetching the transaction pages (the screen calls it once its view exists)
     */
    fun init() {
        launchOnIo { fetchTransactions(this@RewardsPointsHistoryViewModel) }
    }

    var nextCursor: String? = null

    var totalPages = 0

    private fun createBoundaryCallback(): PagedList.BoundaryCallback<CreditTransaction> {
        return object : PagedList.BoundaryCallback<CreditTransaction>() {
            override fun onItemAtEndLoaded(itemAtEnd: CreditTransaction) {
                // Stop once every page is loaded; a total of 0 means it is not known yet.
                if (currentPage > totalPages && totalPages != 0) return
                launchOnIo { fetchTransactions(this@RewardsPointsHistoryViewModel) }
            }
        }
    }

    private suspend fun fetchTransactions(model: RewardsPointsHistoryViewModel) {
        return withContext(model.ioDispatcher, FetchTransactionsCoroutine(model))
    }
}
