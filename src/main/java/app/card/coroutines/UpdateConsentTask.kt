/*
 * Sends the model's consent value to the profile repository after showing PROCESSING on the main
 * dispatcher. On success it records the result and runs the caller's callback; on error it posts
 * an alert.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend inline fun ProfileEditViewModel.updateConsentTask( crossinline callback: suspend CoroutineScope.() -> Unit){
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.PROCESSING
    }

    // With no session token nothing is sent, and loadingStatus stays PROCESSING.
    val token = sessionRepository.token ?: return

    profileRepository.updateConsent(token, consent)?.let { result->
        if (result is Result.Success) {
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                saveResult.value = result
                // The callback runs only on success, on the main dispatcher, after the status and
                // result are set.
                callback()
            }
        } else if (result is Result.Error) {
            val alert = AlertMapper.toAlert(result)
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                alerts.value = Event(alert)
            }
        }
    }
}
