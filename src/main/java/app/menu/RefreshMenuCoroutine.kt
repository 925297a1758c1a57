package app.menu

import com.evbevo.minor.tcc.ui.menu.MenuViewModel
import kotlinx.coroutines.withContext

internal suspend fun MenuViewModel.refreshMenuCoroutine() {
    // Paging state is reset before the menus are cleared, so the next fetch starts at page 1.
    currentPage = 1
    loadedCounts.clear()

    withContext(ioDispatcher) {
        shopRepository.clearCache()
    }

    refreshDoneCoroutine()
}

/** Pull to refresh of the menu: clears the stored products and loads the categories again. */
class RefreshMenuCoroutine(
    private val viewModel: MenuViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.refreshMenuCoroutine()
}
