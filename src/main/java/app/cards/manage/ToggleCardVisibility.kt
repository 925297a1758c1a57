/*
 * Suspend block that works on the IO dispatcher: for a card with a token, it clears the card from
 * the repository, sets the message and delete fields, activates the token and posts an alert on
 * error, then resets both fields.
 */
package app.cards.manage

import app.card.coroutines.AlertKt.postAlert
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ToggleCardVisibility(private val m: CardManageViewModel, private val card: Card, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(m.ioDispatcher) {
            val temporaryToken = card.token
            if (temporaryToken != null) {
                val cardId = card.number
                m.cardRepository.clearCards(cardId)
                // The two UI fields are written only on the main dispatcher; the IO work waits for
                // each switch to finish.
                withContext(m.mainDispatcher) {
                    m.messageEvent.value = cardId
                    m.deleteEvent.value = true
                }
                when (val result = m.cardRepository.activateCard(temporaryToken)) {
                    is Result.Error -> {
                        val alert = AlertMapper.toAlert(result)
                        // On an error result the card is cleared again before the alert is posted.
                        m.cardRepository.clearCards(cardId)
                        withContext(m.mainDispatcher) { postAlert(alert, m.alerts) }
                    }
                    else -> {}
                }
            }
            // Runs whether or not a token was present, setting the fields back to null and false.
            withContext(m.mainDispatcher) {
                m.messageEvent.value = null
                m.deleteEvent.value = false
            }
        }
    }
}
