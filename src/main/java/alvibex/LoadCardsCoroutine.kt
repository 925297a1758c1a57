package alvibex

import com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the picker's cards from the server (after a card was added). */
class LoadCardsCoroutine(
    private val viewModel: AlviBexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the cards load in whatever context the caller launched this in.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCards()
}
