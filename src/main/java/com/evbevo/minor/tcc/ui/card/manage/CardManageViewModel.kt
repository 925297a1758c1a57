/*
 * Keeps state for the card management screen. cards mirrors the repository's observed card stream.
 * init starts two coroutines: one runs FetchCardsJob on the IO dispatcher and the other runs
 * ObserveTokenJob, and both jobs receive this view model. The other LiveData fields carry edit
 * mode, selection, sync and navigation signals for the screen.
 */
package com.evbevo.minor.tcc.ui.card.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.base.launch
import app.cards.manage.FetchCardsJob
import app.cards.manage.ObserveTokenJob
import app.card.data.CardRepository
import com.evbevo.minor.tcc.model.card.Card
import app.event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.session.SessionStore

class CardManageViewModel(
    val sessionRepository: SessionStore,
    val cardRepository: CardRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    val deleteEvent = MutableLiveData<Boolean>()
    val messageEvent = MutableLiveData<String>()
    val editMode = MutableLiveData<Boolean>().apply { postValue(false) }
    val exitEditEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
    val selectedState = MutableLiveData<Boolean>()
    val syncEvent = MutableLiveData<Boolean>()
    /**
     * Collects the repository flow on ioDispatcher while the LiveData is observed.
     */
    val cards: LiveData<List<Card>> = cardRepository.observeCards().asLiveData(ioDispatcher)
    var searchQuery: String? = null

    init {
        launch {
            loadCards()
        }
        launch {
            ObserveTokenJob(this@CardManageViewModel)()
        }
    }

    suspend fun loadCards() {
        // Runs on the IO dispatcher held by the base class
        withContext(ioDispatcher) {
            FetchCardsJob(this@CardManageViewModel)()
        }
    }

    /**
     * Flips editMode and treats null as false. From true it posts exitEditEvent and then false;
     * from null or false it posts true.
     */
    fun toggleEditMode() {
        if(editMode.value == true) {
            exitEditEvent.postValue(Event(Unit))
        }
        editMode.postValue(!(editMode.value ?: false))
    }

}
