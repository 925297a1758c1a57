/*
 * Builds a suspend block that, when invoked, launches a background job which resets paging and
 * then reruns the news refresh.
 */
package app.home

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel
import kotlinx.coroutines.withContext

fun HomeViewModel.HomeRefreshCoroutine(viewModel: HomeViewModel): suspend () -> Unit = viewModel.run {
    {
        launchOnIo {
            // Reset paging state before reloading
            pageSize = 1
            pageIndex = 0
            withContext(viewModel.ioDispatcher) {
                // Invokes the block that RefreshNewsAction returns.
                app.home.RefreshNewsAction(viewModel)()
            }
        }
    }
}
