/*
 * Refreshes stored cards using the search query, or the session token when no query is set.
 * Fetched cards are saved, errors become alerts, and the selection state is cleared afterward.
 */
package app.cards.manage

import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import app.event.Event
import app.menu.toAlert
import kotlinx.coroutines.withContext

internal class FetchCardsJob(
    private val viewModel: CardManageViewModel
) {

    suspend operator fun invoke() {
        val query = viewModel.searchQuery ?: viewModel.sessionRepository.getToken()

        // With neither a query nor a token, no fetch happens, but selectedState is still reset.
        query?.let {
            when (val cardResult = viewModel.cardRepository.fetchCards(it)) {
                is Result.Success -> cardResult.data?.cards
                    ?.let { viewModel.cardRepository.saveCards(it) }
                is Result.Error -> withContext(viewModel.mainDispatcher) {
                    viewModel.alerts.value = Event(cardResult.toAlert())
                }
            }
        }

        withContext(viewModel.mainDispatcher) {
            viewModel.selectedState.value = false
        }
    }
}
