/*
 * Verifies a PIN entered for a PIN change, publishing the loading status, an alert for a failed
 * check or the verified data through values set inside withContext(dispatcher).
 */
package app.pin.verify

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.pin.PINAction
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel
import kotlinx.coroutines.withContext

suspend fun PINChangeExistingViewModel.verifyPinCoroutine(enteredPin: String) {
    withContext(dispatcher) { loadingStatus.value = LoadingStatus.PROCESSING }

    // Uses pin when set, else the session token; if both are null no check runs and only the final
    // FINISHED update happens.
    val pinBytes = pin ?: sessionRepository.token
    if (pinBytes != null) {
        val verifyResult = pinService.verifyPin(enteredPin, PINAction.CHANGE, pinBytes)
        val verified = (verifyResult as? Result.Success)?.data

        if (verifyResult is Result.Error) {
            val alert = AlertMapper.toAlert(verifyResult)
            withContext(dispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                alertEvent.value = Event(alert)
            }
        }
        // A Success whose data is null posts nothing here.
        verified?.let {
            withContext(dispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                verifiedResult.value = Event(it)
            }
        }
    }
    withContext(dispatcher) { loadingStatus.value = LoadingStatus.FINISHED }
}
