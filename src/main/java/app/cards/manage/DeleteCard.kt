/*
 * Suspend block that switches to the view model's IO dispatcher and runs a DeleteCardJob for one
 * card there.
 */
package app.cards.manage

import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DeleteCard(private val m: CardManageViewModel, private val card: Card, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the block returns.
        withContext(m.ioDispatcher) { DeleteCardJob(card, m)() }
    }
}
