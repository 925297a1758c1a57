package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.data.api.WalletService2
import app.session.SessionStore
import app.repo.WalletRepository

class WalletViewModel(
    private val sessionRepository: SessionStore,
    private val walletRepository: WalletRepository,
    private val memberRepository: WalletService2,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    val walletData = MutableLiveData<WalletCard>()

    val selectedCard = MutableLiveData<WalletCard.Card>()

    var rewardsPoints: String? = null

    val rewardsPointsDisplay = memberRepository.getCurrentMember()
        .map { member -> member.rewardsPointsDisplay }
        .asLiveData()

    val accountType = memberRepository.getCurrentMember()
        .asLiveData(ioDispatcher)
        .map { member -> member.account?.accountType }

    init {
        launchOnIo {
            // Wallet data is rebuilt from the stored cards on every change, so the screen follows
            // what the refresh writes to storage.
            db.cardDao().getCardFlow().collect { cardEntities ->
                val cardList = cardEntities.map(CardEntityMapper::inverse)
                walletData.postValue(
                    WalletCard(
                        cardList = cardList,
                        hasMoreCards = true,
                        primaryIndex = cardList.indexOfFirst(WalletCard.Card::isPrimary)
                    )
                )
            }
        }
    }

    /**
     * Cards and rewards points load independently, so one failing does not hold back the other.
     */
    fun refresh() {
        launchOnIo {
            requestGetCardCoroutine()
        }
        launchOnIo {
            fetchRewardsPointsCoroutine()
        }
    }

    private suspend fun fetchRewardsPointsCoroutine() {
        val response = withContext(ioDispatcher) {
            walletRepository.getRewardsPoints()
        }

        when (response) {
            is Loading -> {
            }
            is Error -> {
                errorLiveDataResource.postValue(response.error)
            }
            is Success -> {
                // Fails with NumberFormatException if the balance text is not numeric.
                val value = response.data.balance.toDouble()
                val rewardsPoint = ValueFormatter.formatPoints(value)

                // Held in a plain field, so observers are not told of the new value.
                rewardsPoints = rewardsPoint
            }
        }
    }

    private suspend fun requestGetCardCoroutine() {
        val response = withContext(ioDispatcher) {
            walletRepository.getCard()
        }

        when (response) {
            is Loading -> {

            }
            is Success -> {
                // Transform to storage type
                val storedObjects = response.data.map(CardEntityMapper::apply)
                // Proxy to storage
                val dao = db.cardDao()
                // Stored cards absent from the fresh response are dropped before the rest are
                // replaced, so storage ends up matching the server list.
                dao.removeNonExisting(storedObjects)
                dao.replace(storedObjects)
            }
            is Error -> {

            }
        }
    }
}
