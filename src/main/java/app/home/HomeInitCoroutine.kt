package app.home

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Returns a suspend lambda that fires a delayed refresh in a separate launch, then runs the
 * initial fetch on the IO dispatcher.
 */
fun HomeViewModel.HomeInitCoroutine(viewModel: HomeViewModel): suspend () -> Unit = {
    viewModel.launchOnIo {
        // Fire the refresh trigger on the main dispatcher after a short delay
        withContext(viewModel.mainDispatcher) {
            delay(200)
            viewModel.refreshTrigger.value = Unit
        }
    }
    withContext(viewModel.ioDispatcher) {
        // The delayed refresh runs in its own launch, so this fetch does not wait for it.
        viewModel.HomeInitFetch(viewModel)()
    }
}
