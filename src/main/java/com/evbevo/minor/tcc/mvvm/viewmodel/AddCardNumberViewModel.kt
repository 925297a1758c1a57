/*
 * Holds the form state for typing a card number: the request body, the raw number, card details,
 * and flags for validity, submit and loading. Construction only seeds defaults, and nothing here
 * validates the number or sets submitEnabled.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.repo.WalletRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCardDetails
import kotlinx.coroutines.CoroutineDispatcher

class AddCardNumberViewModel(
    val sessionRepository: SessionStore,
    val walletRepository: WalletRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * JvmField exposes each of these as a plain public field to Java callers, with no getter or
     * setter.
     */
    @JvmField
    var cardAddBody = MutableLiveData<CardAddBody>()
    @JvmField
    var cardNumber: String = ""
    @JvmField
    val walletCardDetails = MutableLiveData<WalletCardDetails>()
    @JvmField
    val cardNumberValid = MutableLiveData<Boolean>()
    /**
     * Starts with no value, unlike cardNumberValid and isLoading, which setValues sets to false.
     */
    @JvmField
    val submitEnabled = MutableLiveData<Boolean>()
    var isLoading = MutableLiveData<Boolean>()

    init {
        setValues()
    }

    private fun setValues() {
        cardAddBody.value = CardAddBody()
        cardNumberValid.value = false
        isLoading.value = false
    }
}
