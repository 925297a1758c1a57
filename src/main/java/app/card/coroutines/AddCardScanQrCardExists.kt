/*
 * Checks whether the scanned card number already exists, then posts either the result or an alert
 * and ends the loading state on the main dispatcher.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel
import kotlinx.coroutines.withContext

suspend fun AddCardScanQrViewModel.AddCardScanQrCardExists() {
    // qrCode, which AddCardScanQrFlowCollector fills, takes precedence over the session token;
    // with neither, nothing is requested.
    val token = qrCode ?: sessionRepository.token ?: return
    walletRepository.callGetCardExists(token = token, cardNumber = qrPayload)?.let {
        when (it) {
            is Result.Success -> withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                qrResult.value = it
            }
            is Result.Error -> {
                val alert = AlertMapper.toAlert(it)
                withContext(mainDispatcher) {
                    loadingStatus.value = LoadingStatus.FINISHED
                    alerts.value = Event(alert)
                }
            }
        }
    }
}
