/*
 * Backs the card picker. cards is read from the repository's observed stream. init launches
 * loadCards, which fetches cards with the session token on the IO dispatcher and saves a
 * successful result back to the same repository. Tapping a card sets selectedCard and emits
 * cardPickedEvent.
 */
package com.evbevo.minor.tcc.ui.card.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.base.launch
import com.evbevo.minor.tcc.model.common.Result
import app.card.data.CardRepository
import com.evbevo.minor.tcc.model.card.Card
import app.event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.session.SessionStore

class AlviBexViewModel(
    private val sessionRepository: SessionStore,
    private val cardRepository: CardRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    val closeEvent = MutableLiveData<Event<Unit>>()
    val loading = MutableLiveData<Boolean>()
    val selectedCard = MutableLiveData<Card>()
    val dismissEvent = MutableLiveData<Event<Unit>>()
    val cardPickedEvent = MutableLiveData<Event<Card>>()

    /** A card row was tapped: it becomes the selection and is handed back to the caller. */
    fun onCardClicked(card: Card) {
        // Uses value rather than postValue, so this must run on the main thread, and observers are
        // notified at once.
        selectedCard.value = card
        cardPickedEvent.value = Event(card)
    }
    val cards: LiveData<List<Card>> = cardRepository.observeCards().asLiveData(ioDispatcher)

    init {
        launch {
            loadCards()
        }
    }

    suspend fun loadCards() {
        // Runs on the IO dispatcher held by the base class
        withContext(ioDispatcher) {
            // With no token the block returns without fetching; an error result or a null cards
            // list saves nothing.
            val result = cardRepository.fetchCards(sessionRepository.token ?: return@withContext)
            (result as? Result.Success)?.data?.cards?.let { cardRepository.saveCards(it) }
        }
    }

}
