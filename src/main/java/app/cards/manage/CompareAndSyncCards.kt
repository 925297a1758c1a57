/*
 * Suspend block that compares the card numbers in the given list, in order, with the ids the
 * repository returns, and on any mismatch passes the list to storeCards on the IO dispatcher.
 */
package app.cards.manage

import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CompareAndSyncCards(private val cards: List<Card>, private val m: CardManageViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val a = cards.map { it.number }.toTypedArray()
        // contentEquals checks length and each position, so [A, B] against [B, A] counts as a
        // mismatch.
        val b = m.cardRepository.getCardIds().toTypedArray()
        // Store the cards only when the stored id order differs from the current list
        if (!(a contentEquals b)) withContext(m.ioDispatcher) { storeCards(m, cards) }
    }
}
