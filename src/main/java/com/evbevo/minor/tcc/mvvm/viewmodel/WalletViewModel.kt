/*
 * Holds wallet screen state as LiveData and starts background work on the IO dispatcher. Rewards
 * points display and account type both come from the current-member flow. Cards are requested by
 * passing this view model to RequestGetCardCoroutine, and refresh repeats that request alongside a
 * rewards points fetch.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import app.base.launchOnIo
import app.card.coroutines.FetchRewardsPointsCoroutine
import app.card.coroutines.InitFlowCollectorCoroutine
import app.card.coroutines.RequestGetCardCoroutine
import app.data.api.WalletService2
import app.session.SessionStore
import app.repo.WalletRepository

class WalletViewModel(
    val sessionRepository: SessionStore,
    val walletRepository: WalletRepository,
    val memberRepository: WalletService2,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    @JvmField val walletData = MutableLiveData<WalletCard>()

    @JvmField val selectedCard = MutableLiveData<WalletCard.Card>()

    var groupToken: String? = null

    val rewardsPointsDisplay = memberRepository.getCurrentMember()
        .map { member -> member.rewardsPointsDisplay }
        .asLiveData()

    /**
     * Unlike rewardsPointsDisplay, this collects the flow on ioDispatcher and maps afterwards on
     * the LiveData; a member without an account yields null.
     */
    val accountType = memberRepository.getCurrentMember()
        .asLiveData(ioDispatcher)
        .map { member -> member.account?.accountType }

    /**
     * Starts the flow collector once, when the view model is created.
     */
    init {
        launchOnIo { InitFlowCollectorCoroutine() }
    }

    /** Loads the cards; the wallet shows them followed by the "add card" tile. */
    fun requestGetCard() = launchOnIo { RequestGetCardCoroutine(this@WalletViewModel).execute() }

    /**
     * The two launches are separate jobs, so neither waits for the other to finish.
     */
    fun refresh() {
        launchOnIo {
            RequestGetCardCoroutine(this@WalletViewModel).execute()
        }
        launchOnIo {
            FetchRewardsPointsCoroutine()
        }
    }
}
