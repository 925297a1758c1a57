package com.evbevo.minor.tcc.ui.wallet.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.event.Event
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.card.picker.AlviBexRequest
import com.evbevo.minor.tcc.model.credit.CreditTransferPending

/**
 * The transfer form: the two cards picked, the amount typed, and the events the form raises (a
 * card picker request, the pending transfer).
 */
class WalletTransferViewModel : BaseViewModel() {

    @JvmField val sourceCard = MutableLiveData<Card?>()
    @JvmField val destinationCard = MutableLiveData<Card?>()
    @JvmField val transferAmount = MutableLiveData<String?>()
    @JvmField val transferIsValid = MutableLiveData<Boolean>()
    @JvmField val pickerRequest = MutableLiveData<Event<AlviBexRequest>>()
    @JvmField val transferEvent = MutableLiveData<Event<CreditTransferPending>>()

    /** The source card's balance, which is also the most that can be transferred. */
    @JvmField val balanceAmount: LiveData<Float> = sourceCard.map { it?.creditAmount ?: 0f }
    /**
     * Unlike balanceAmount, this stays null with no source card. With no card, the balance shows 0
     * and there is no maximum.
     */
    @JvmField val maxAmount: LiveData<Float?> = sourceCard.map { it?.creditAmount }

    /** The amount entry shows once both cards are picked. */
    @JvmField val isVisible = MediatorLiveData<Boolean>().apply {
        // Reads both current values rather than the emitted one, so a change to either card
        // recomputes the whole condition. It is false until both are picked.
        val update = { _: Card? -> value = sourceCard.value != null && destinationCard.value != null }
        // Mediator sources are active only while isVisible has an observer.
        addSource(sourceCard, update)
        addSource(destinationCard, update)
    }

    /**
     * observeForever is not tied to any lifecycle, so this observer runs even while no screen
     * observes the form.
     */
    init {
        // A card change clears the earlier transfer event and checks the form again.
        sourceCard.observeForever(ObserverDispatcher(this))
    }
}
