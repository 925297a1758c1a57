/*
 * Fetches the details of the card being added and publishes the outcome to the view model's
 * observable state. The repository call runs in the caller's context, and only the state writes
 * switch to mainDispatcher. On those paths the loading state ends with either an alert or the
 * details.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCardDetails
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class AddCardNumberFetchDetails(private val viewModel: AddCardNumberViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    // Without a session token the method returns at once and leaves the loading status untouched.
    val cardType = sessionRepository.token ?: return
    // This throws if cardAddBody has no value, so that value must be set before this runs.
    val body = cardAddBody.value!!
    walletRepository.callGetCardDetails(token = cardType, body = body)?.let { result ->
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
                walletCardDetails.value = it
            }
        }
    }
}
}
}
