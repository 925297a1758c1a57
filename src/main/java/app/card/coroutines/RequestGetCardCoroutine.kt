/*
 * Fetches the wallet for a session token and publishes it to the view model. loadingStatus is set
 * to PROCESSING on the main dispatcher first, callGetCard then runs in the caller's context, and
 * the outcome goes back on the main dispatcher as walletData or an alert event.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel
import kotlinx.coroutines.withContext

class RequestGetCardCoroutine(private val model : WalletViewModel) {

    suspend fun execute(){
        withContext(model.mainDispatcher){
            model.loadingStatus.value = LoadingStatus.PROCESSING
        }

        // The session token is taken from groupToken when set, otherwise from the session
        // repository; if both are null the call returns and loadingStatus stays PROCESSING.
        val sessionToken
        = model.groupToken
            ?: model.sessionRepository.token
            ?: return

        // A null result returns early, so loadingStatus stays at PROCESSING.
        val result
        = model.walletRepository.callGetCard(sessionToken) ?: return

        when(result){
            is Result.Success -> result.data?.apply {
                withContext(model.mainDispatcher){
                    model.loadingStatus.value = LoadingStatus.FINISHED
                    // visible cards followed by a "+" entry
                    cards = getCardsNoHidden() + WalletCard.Card().apply {
                        cardGraphicURL = "+"
                    }
                    // this@apply is the received data object, now holding the rebuilt card list.
                    model.walletData.value = this@apply
                }
            }

            is Result.Error -> AlertMapper.toAlert(result).also { alert ->
                withContext(model.mainDispatcher){
                    model.loadingStatus.value = LoadingStatus.FINISHED
                    model.alerts.value = Event(alert)
                }
            }

            else -> Unit
        }
    }
}
