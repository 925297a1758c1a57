/*
 * Clears the empty-state flag, switching to the main dispatcher for the write.
 */
package app.menu

import com.evbevo.minor.tcc.ui.menu.MenuViewModel
import kotlinx.coroutines.withContext

internal suspend fun MenuViewModel.resetLoadingCoroutine() {
    withContext(mainDispatcher) {
        emptyState.value = false
    }
}
