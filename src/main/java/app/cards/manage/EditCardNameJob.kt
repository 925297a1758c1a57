/*
 * Renames a card by running editCardNameBlock on the view model's IO dispatcher, so callers can
 * invoke it from any dispatcher.
 */
package app.cards.manage

import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.withContext

internal class EditCardNameJob(
    private val viewModel: CardManageViewModel,
    private val card: Card,
    private val newName: String
) {

    suspend operator fun invoke() = withContext(viewModel.ioDispatcher) {
        editCardNameBlock(card, viewModel, newName)
    }
}
