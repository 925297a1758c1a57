package app.cards.manage

import app.card.coroutines.AlertKt.postAlert
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.withContext

/*
 * The two blocks that CompareAndSyncCards and EditCardNameJob run on the IO dispatcher.
 */

/** The order the user left the cards in: sent to the server under the session token, then stored. */
internal suspend fun storeCards(m: CardManageViewModel, cards: List<Card>) {
    // With no session token the order is not sent to the server, but it is still stored locally.
    m.sessionRepository.token?.let { m.cardRepository.updateCardOrder(it, cards) }
    m.cardRepository.replaceCards(cards)
}

/**
 * The new name goes to the server first, under the card's token (the server finds the card by it); the stored
 * card takes it only when the server accepted it.
 */
internal suspend fun editCardNameBlock(card: Card, m: CardManageViewModel, newName: String) {
    // No token, or a result that is neither Success nor Error, leaves the stored name unchanged
    // and shows nothing. An Error alert is posted from the main dispatcher.
    when (val result = card.token?.let { m.cardRepository.updateCardName(it, newName) }) {
        is Result.Success -> m.cardRepository.renameCard(card.number, newName)
        is Result.Error -> withContext(m.mainDispatcher) { postAlert(AlertMapper.toAlert(result), m.alerts) }
        else -> {}
    }
}
