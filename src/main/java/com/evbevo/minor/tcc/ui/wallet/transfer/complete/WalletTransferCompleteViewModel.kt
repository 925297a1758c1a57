/*
 * Derives the receipt screen from one receipt value. Each card is looked up by its number in the
 * card repository and followed as a flow, and the amount is read straight off the receipt.
 */
package com.evbevo.minor.tcc.ui.wallet.transfer.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.card.data.CardRepository
import app.event.Event
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.credit.CreditTransferReceipt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The transfer receipt screen: both cards as now stored, and the amount moved. */
class WalletTransferCompleteViewModel(
    cardRepository: CardRepository,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, Dispatchers.IO) {

    @JvmField val receipt = MutableLiveData<CreditTransferReceipt>()
    @JvmField val clickEvent = MutableLiveData<Event<Unit>>()

    /**
     * switchMap drops the previous card stream when a new receipt arrives, and the lookup flow is
     * collected on the IO dispatcher while observed. For example, a receipt with fromCardNo A
     * follows card A, and setting one with B stops following A.
     */
    @JvmField val senderCard: LiveData<Card?> =
        receipt.switchMap { cardRepository.observeCard(it.fromCardNo).asLiveData(ioDispatcher) }
    @JvmField val recipientCard: LiveData<Card?> =
        receipt.switchMap { cardRepository.observeCard(it.toCardNo).asLiveData(ioDispatcher) }
    /**
     * Recomputed for each receipt, with no value until the receipt is first set.
     */
    @JvmField val totalAmount: LiveData<Float> = receipt.map { it.creditAmount }
}
