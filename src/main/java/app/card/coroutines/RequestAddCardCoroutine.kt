/*
 * Runs as a suspend function over a CoroutineScope. It picks a card number, calls cardAddAsync
 * with the current add-card body, and then, on the main dispatcher, marks loading finished and
 * publishes either the result or an alert event.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class RequestAddCardCoroutine(private val model : AddCardNewCardViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // cardNumber takes precedence over the session token; if both are null, nothing is
        // requested and loadingStatus is not changed.
        val cardNumber
                = model.cardNumber ?: model.sessionRepository.token ?: return

        // Throws if cardAddBody holds null; a null result ends the call without touching any view
        // model state.
        val result
                = model.walletRepository.cardAddAsync(cardNumber , model.cardAddBody.value!!) ?: return

        when(result){
            is Result.Success -> {
                withContext(model.mainDispatcher){
                    model.loadingStatus.value = LoadingStatus.FINISHED
                    model.cardResult.value = result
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
