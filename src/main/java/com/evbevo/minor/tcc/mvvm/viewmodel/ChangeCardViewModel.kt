package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.repo.WalletRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import kotlinx.coroutines.CoroutineDispatcher

class ChangeCardViewModel(
    val sessionRepository: SessionStore,
    val walletRepository: WalletRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher
) {

    val walletCard = MutableLiveData<WalletCard>()
    val selectedCard = MutableLiveData<WalletCard.Card>()
    var cardToken: String? = null

    init {
        // Each value from getMessages overwrites cardToken; only the latest is kept, and it stays
        // null until the first arrives.
        launchOnIo {
            sessionRepository.getMessages().collect {
                cardToken = it
            }
        }
    }
}
