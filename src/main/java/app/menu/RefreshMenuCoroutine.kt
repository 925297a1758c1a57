package app.menu

import com.evbevo.minor.tcc.ui.menu.MenuViewModel
import kotlinx.coroutines.withContext

internal suspend fun MenuViewModel.refreshMenuCoroutine() {
    // Paging state is reset before the menus are cleared, so the next fetch starts at page 1.
    currentPage = 1
    loadedCounts.clear()

    withContext(ioDispatcher) {
        clearMenusCoroutine()
    }

    refreshDoneCoroutine()
}
