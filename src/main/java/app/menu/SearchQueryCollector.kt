/*
 * Stores each emitted title as the view model's title, which fetchMenuListCoroutine prefers as its
 * keyword.
 */
package app.menu

import com.evbevo.minor.tcc.ui.menu.MenuViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector(
    private val viewModel: MenuViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.title = value
    }
}
