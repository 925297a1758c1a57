package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel
import kotlinx.coroutines.withContext

class RequestAddCardCoroutine(private val model : AddCardNewCardViewModel) {

    suspend fun execute(){
        // cardNumber falls back to the session token; with both null nothing is sent and no status
        // is set.
        val cardNumber
                = model.cardNumber ?: model.sessionRepository.getSessionToken() ?: return

        val result
                = model.walletRepository.cardAdd(cardNumber , model.cardAddBody.value!!) ?: return

        when(result){
            is Result.Success -> {
                withContext(model.mainDispatcher){
                    model.loadingStatus.value = LoadingStatus.FINISHED
                    model.cardResult.value = result
                }
            }

            is Result.Error -> app.menu.AlertMapper.also { alert ->
                withContext(model.mainDispatcher){
                    model.loadingStatus.value = LoadingStatus.FINISHED
                    model.alerts.value = Event(alert)
                }
            }

            else -> Unit
        }
    }
}
