/*
 * Keeps searchQuery in step with each group token the session emits, suspending for as long as the
 * flow runs.
 */
package app.cards.manage

import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel

internal class ObserveTokenJob(
    private val viewModel: CardManageViewModel
) {

    suspend operator fun invoke() {
        viewModel.sessionRepository.groupTokenFlow.collect {
            viewModel.searchQuery = it
        }
    }
}
