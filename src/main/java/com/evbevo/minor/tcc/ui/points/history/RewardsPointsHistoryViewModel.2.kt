package com.evbevo.minor.tcc.ui.points.history

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.Event
import app.menu.AlertMapper
import app.repository.credit.CreditTransactionRepository
import app.repository.session.SessionRepository
import com.evbevo.minor.tcc.model.common.Result
import kotlinx.coroutines.withContext

class RewardsPointsHistoryViewModel(
    private val sessionRepository: SessionRepository,
    private val creditRepository: CreditTransactionRepository
) : BaseViewModel() {

    //region Attributes
    val transactions = MutableLiveData<List<Any>>()
    /**
     * Updated by the session cursor collector; while null, the session user id is used in its
     * place.
     */
    private var nextCursor: String? = null
    private var currentPage = 0
    /**
     * Zero means no page has succeeded yet; the error path uses it to tell a first-page failure
     * from a later one.
     */
    private var totalPages = 0
    // endregion

    /** ====================================
     * Public
     * ==================================== */

    /**
     * initializes the flow collector for the next cursor of the paginated request
     */
    fun initFlowCollector() {
        launchOnIo {
            sessionRepository.observeSessionCursor().collect {
                nextCursor = it
            }
        }
    }

    /**
     * starts fetching the transaction pages
     */
    fun init() {
        launchOnIo { fetchTransactions() }
    }

    /**
     * clears the transactions cache when it is stale and fetches a page again
     */
    fun refreshTransactions() {
        launchOnIo {
            // Clearing runs on IO before the fetch, so a stale cache is emptied before a new page
            // is stored.
            if (creditRepository.isStale()) creditRepository.clearTransactions(null)
            withContext(mainDispatcher) {
                isLoading.value = true
                fetchTransactions()
            }
        }
    }

    /**
     * retrieves a page of results and caches it in the repository
     */
    private suspend fun fetchTransactions() {
        // without a cursor, fall back to the user id of the session
        val userIdOrCursor = nextCursor ?: sessionRepository.getUserId() ?: return
        // Requests 10 items for currentPage, for example page 0 first, then 1 after a non-empty
        // page.
        val result = creditRepository.refreshTransactionPage(userIdOrCursor, currentPage, 10)
        if (result is Result.Error) {
            val alert = AlertMapper.toAlert(result)
            // only flag a pagination error if the first transaction page failed
            // and if the transactions cached aren't stale
            if (totalPages == 0 && !creditRepository.isStale()) {
                withContext(mainDispatcher) {
                    hasPaginationError.value = true
                }
            }
            withContext(mainDispatcher) {
                isLoading.value = false
                alerts.value = Event(alert)
            }
            return
        }
        // A success with null data resets isLoading and returns here.
        val creditTransactionResponse = (result as? Result.Success)?.data
        if (creditTransactionResponse == null) {
            withContext(mainDispatcher) {
                isLoading.value = false
            }
            return
        }

        // store the total pages count
        totalPages = creditTransactionResponse.totalPage ?: 0
        // an empty page on a cache that isn't stale counts as a pagination error
        if (creditTransactionResponse.list.isNullOrEmpty() && !creditRepository.isStale()) {
            withContext(mainDispatcher) {
                hasPaginationError.value = true
            }
        } else {
            // currentPage moves on only after a non-empty page is cached, so an empty or failed
            // page is asked for again next time.
            creditRepository.cacheTransactionPage(null, creditTransactionResponse)
            currentPage++
        }
        withContext(mainDispatcher) {
            isLoading.value = false
        }
    }
    // end region

}
