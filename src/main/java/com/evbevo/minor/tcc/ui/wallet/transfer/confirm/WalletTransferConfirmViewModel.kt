package com.evbevo.minor.tcc.ui.wallet.transfer.confirm

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchOnIo
import app.card.data.CardRepository
import app.event.Event
import app.repository.credit.CreditTransactionRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.model.credit.CreditTransferPending
import com.evbevo.minor.tcc.model.credit.CreditTransferReceipt
import kotlinx.coroutines.CoroutineDispatcher
import transfer.AdjustCardsBalanceCoroutine
import transfer.initFlowCollectorCoroutine

/** Submits a pending transfer for the member and reports the receipt. */
class WalletTransferConfirmViewModel(
    @JvmField val sessionRepository: SessionStore,
    @JvmField val cardRepository: CardRepository,
    @JvmField val creditRepository: CreditTransactionRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /** The member's session token the transfer is made with. */
    var accountNumber: String? = null

    /**
     * Carries the receipt to the fragment, which moves on to the complete screen.
     */
    val receipt = MutableLiveData<Event<CreditTransferReceipt>>()

    init {
        // Started when the view model is created, so the collector runs for the view model's life,
        // not just while a view is shown.
        launchOnIo { initFlowCollectorCoroutine() }
    }

    /** Applies a done transfer to the cached card balances. */
    fun adjustCardsBalanceCoroutine(pending: CreditTransferPending) {
        AdjustCardsBalanceCoroutine(pending, this, null).invokeSuspend(Unit)
    }
}
