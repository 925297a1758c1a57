/*
 * Refreshes the home tab. It shows the loading state, reloads and stores the member when a token
 * is available, then rewinds the paging counters and fires refreshTrigger so the news list starts
 * again. Every LiveData write is made on the main dispatcher.
 */
package app.home

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Pull to refresh of the home tab: fetches the member again (points, tier) and stores it, then
 * starts the news list over from its first page.
 */
class HomeRefreshCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.mainDispatcher) { viewModel.isLoading.value = true }
        val token = viewModel.groupToken ?: viewModel.sessionRepository.token
        if (token != null) {
            // A failed member fetch only raises an alert, and the news reset below still runs. It
            // also runs when there is no token at all.
            when (val result = viewModel.memberRepository.getMemberDetails(token)) {
                is Result.Success -> result.data?.let { viewModel.memberRepository.updateMember(it) }
                is Result.Error -> withContext(viewModel.mainDispatcher) {
                    viewModel.alerts.value = Event(AlertMapper.toAlert(result))
                }
                else -> {}
            }
        }
        // pageIndex 0 makes the next page fetch ask for page 1. isLoading turns false last, after
        // the trigger has fired.
        withContext(viewModel.mainDispatcher) {
            viewModel.pageSize = 1
            viewModel.pageIndex = 0
            viewModel.refreshTrigger.value = Unit
            viewModel.isLoading.value = false
        }
    }
}
