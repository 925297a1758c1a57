package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import adapter.BaseModel
import app.base.BaseViewModel
import app.card.coroutines.InitCardNumberCollector
import app.repo.WalletRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCardDetails
import kotlinx.coroutines.CoroutineDispatcher

class AddCardNewCardViewModel(
    val sessionRepository: SessionStore,
    val walletRepository: WalletRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher
) {

    var cardAddBody = MutableLiveData<CardAddBody>()
    var walletCardDetails = MutableLiveData<WalletCardDetails>()
    /**
     * Null until something assigns it; readers must handle the unset case.
     */
    var cardNumber: String? = null
    val cardResult = MutableLiveData<Result<BaseModel>>()

    init {
        // The collector is launched before setValues runs, so it may see cardAddBody still empty;
        // setValues sets an empty CardAddBody for the form to fill.
        launchOnIo(InitCardNumberCollector(this))
        setValues()
    }

    private fun setValues() {
        cardAddBody.value = CardAddBody()
    }
}
