/*
 * Fetches the next page of home news on the I/O dispatcher. When a page arrives, it advances the
 * view model's paging counters and passes the page to the news repository; a failed fetch raises
 * an alert instead.
 */
package app.home

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** Loads the home news page after the last one loaded and stores it for the paged list. */
class FetchNewsAction(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The group token is used before the session token; with neither, nothing is loaded and no
        // alert is raised.
        val token = viewModel.groupToken ?: viewModel.sessionRepository.token ?: return
        val result = withContext(viewModel.ioDispatcher) {
            // pageIndex counts pages already loaded, so from 0 this asks for page 1.
            viewModel.newsRepository.loadNewsPage(token, viewModel.pageIndex + 1)
        }
        when (result) {
            is Result.Success -> result.data?.let { page ->
                viewModel.pageSize = page.totalPage ?: viewModel.pageSize
                // The index moves only when a non-null page arrives, so a failed or empty answer
                // asks for the same page next time. A page without totalPage leaves pageSize as it
                // was.
                viewModel.pageIndex++
                withContext(viewModel.ioDispatcher) { viewModel.newsRepository.publishNewsPage(page) }
            }
            is Result.Error -> viewModel.alerts.value = Event(AlertMapper.toAlert(result))
            else -> {}
        }
    }
}
