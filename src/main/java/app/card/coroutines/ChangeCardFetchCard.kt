/*
 * Loads the wallet's cards and publishes them, or an alert on error, on the main dispatcher.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import com.evbevo.minor.tcc.mvvm.viewmodel.ChangeCardViewModel
import kotlinx.coroutines.withContext

suspend fun ChangeCardViewModel.ChangeCardFetchCard() {
    // cardToken takes precedence over the session token; with neither, the method returns without
    // touching the loading status.
    val token = cardToken ?: sessionRepository.token ?: return
    // A null response skips every state update.
    walletRepository.callGetCard(token)?.let { result ->
        val data = when (result) {
            is Result.Success -> result.data
            is Result.Error -> {
                val alert = AlertMapper.toAlert(result)
                withContext(mainDispatcher) {
                    loadingStatus.value = LoadingStatus.FINISHED
                    alerts.value = Event(alert)
                }
                null
            }
            else -> null
        }
        data?.let {
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                // Selection flags are set on every card before getCardsNoHidden replaces the list,
                // so the published list carries the selection marks.
                it.cards.forEach { card ->
                    card.isSelected = card.cardNumber == selectedCard.value?.cardNumber
                }
                it.cards = it.getCardsNoHidden()
                walletCard.value = it
            }
        }
    }
}
