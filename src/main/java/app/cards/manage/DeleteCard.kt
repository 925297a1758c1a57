package app.cards.manage

import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.withContext

class DeleteCard(private val m: CardManageViewModel, private val card: Card) {
    suspend operator fun invoke() {
        // The whole job runs on the IO dispatcher, so the caller may start it from any context.
        withContext(m.ioDispatcher) { DeleteCardJob(card, m)() }
    }
}
