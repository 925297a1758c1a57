package app.cards.manage

import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The sync button of the card manage screen: fetches the member's cards again and stores them,
 * with syncEvent true while it runs.
 */
class SyncCardsAction(
    private val viewModel: CardManageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set on the main dispatcher, the same as the reset after the fetch.
        withContext(viewModel.mainDispatcher) { viewModel.syncEvent.value = true }
        FetchCardsJob(viewModel)()
        // Reached only when FetchCardsJob returns normally.
        withContext(viewModel.mainDispatcher) { viewModel.syncEvent.value = false }
    }
}
