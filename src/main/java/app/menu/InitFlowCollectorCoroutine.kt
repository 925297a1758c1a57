/*
 * Collects session titles until the flow ends, storing each one as the search title.
 */
package app.menu

import com.evbevo.minor.tcc.ui.menu.MenuViewModel

internal suspend fun MenuViewModel.initFlowCollectorCoroutine() {
    sessionRepository.titleFlow()
        .collect(SearchQueryCollector(this))
}
