/*
 * Wraps a rename as a suspend function of a scope, so it can be launched; invoking it builds an
 * EditCardNameJob for the card and name and runs it at once.
 */
package app.cards.manage

import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The rename dialog's save: gives the card its new name (EditCardNameJob). */
class RenameCard(
    private val viewModel: CardManageViewModel,
    private val card: Card,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EditCardNameJob(viewModel, card, name)()
    }
}
