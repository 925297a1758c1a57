/*
 * Sends the edited member held by the view model to the profile repository and reports the outcome
 * on the main dispatcher. On success it finishes loading, publishes the result and then refetches
 * the member on the IO dispatcher. On error it finishes loading and posts an alert event.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel
import kotlinx.coroutines.withContext

suspend fun ProfileEditViewModel.ProfileEditMemberUpdate() {
    // Without a token nothing is sent and the loading status is left as it was.
    val token = sessionRepository.getToken() ?: return
    val member = memberDetailsResult.value!!.content
    profileRepository.updateMember(token, member)?.let { result ->
        when (result) {
            is Result.Success -> {
                withContext(mainDispatcher){
                    loadingStatus.value = LoadingStatus.FINISHED
                    saveResult.value = result
                    withContext(ioDispatcher){
                        FetchMemberCoroutine2(this@ProfileEditMemberUpdate) {}.run()
                    }
                }

            }
            is Result.Error -> {
                val alert = AlertMapper.toAlert(result)
                withContext(mainDispatcher){
                    loadingStatus.value = LoadingStatus.FINISHED
                    alerts.value = Event(alert)
                }
            }
            else -> {}
        }
    }
}
