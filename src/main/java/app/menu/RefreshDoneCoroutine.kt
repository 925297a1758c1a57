/*
 * Switches to the main dispatcher to set loading and fire reloadTrigger, signalling a reload.
 */
package app.menu

import com.evbevo.minor.tcc.ui.menu.MenuViewModel
import kotlinx.coroutines.withContext

internal suspend fun MenuViewModel.refreshDoneCoroutine() {
    withContext(mainDispatcher) {
        loading.value = true
        reloadTrigger.value = Unit
    }
}
