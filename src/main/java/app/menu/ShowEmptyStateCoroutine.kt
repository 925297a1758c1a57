/*
 * On the main dispatcher, shows the empty state only if the stored total for page is zero and
 * isFavorite(page) is false.
 */
package app.menu

import com.evbevo.minor.tcc.ui.menu.MenuViewModel
import kotlinx.coroutines.withContext

internal suspend fun MenuViewModel.showEmptyStateCoroutine(page: Int) {
    withContext(mainDispatcher) {
        emptyState.value =
            loadedCounts[page] == 0 &&
                    !shopRepository.isFavorite(page)
    }
}
