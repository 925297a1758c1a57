/*
 * Runs the member-exists check as a suspend function value. invoke forwards the typed id to a
 * private view-model extension, which marks loading PROCESSING, reads the session token and
 * queries the member repository. It ends with loading FINISHED plus either a navigation event or
 * an alert, each field written inside a mainDispatcher block.
 */
package app.mobile.change

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The member-exists check for the typed number, as the screen's click launches it. */
internal class CheckExistingMemberJob(
    private val viewModel: MobileChangeExistingViewModel,
    private val memberId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates with the stored view model and member id; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.CheckExistingMemberJob(memberId)
}

private suspend fun MobileChangeExistingViewModel.CheckExistingMemberJob(memberId: String) {
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.PROCESSING
    }

    // With no session member id the job finishes loading and returns here.
    val sessionMemberId = sessionRepository.getToken() ?: run {
        withContext(mainDispatcher) {
            loadingStatus.value = LoadingStatus.FINISHED
        }
        return
    }

    // The token goes in as the first argument and the typed id as the second.
    when (val result = memberRepository.checkExistingMember(sessionMemberId, memberId)) {
        is Result.Success -> {
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                // Success data is not read here; an Event(Unit) alone tells the screen to move on.
                navigationEvent.value = Event(Unit)
            }
        }

        is Result.Error -> {
            // The error is mapped to an alert before switching to mainDispatcher.
            val alert = AlertMapper.toAlert(result)

            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                alerts.value = Event(alert)
            }
        }
    }
}
