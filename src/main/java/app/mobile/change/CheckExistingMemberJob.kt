package app.mobile.change

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel
import kotlinx.coroutines.withContext

private suspend fun MobileChangeExistingViewModel.CheckExistingMemberJob(memberId: String) {
    // UI state is only written on mainDispatcher; the repository calls below run on the caller's
    // dispatcher.
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.PROCESSING
    }

    // With no session member id the job returns here without changing loadingStatus again.
    val sessionMemberId = sessionRepository.getMemberId() ?: return

    when (val result = memberRepository.checkMemberExists(sessionMemberId, memberId)) {
        is Result.Success -> {
            withContext(mainDispatcher) {
                // Loading is finished in the same main-thread block as the navigation or alert
                // event, so observers see both together.
                loadingStatus.value = LoadingStatus.FINISHED
                navigationEvent.value = Event(Unit)
            }
        }

        is Result.Error -> {
            val alert = AlertMapper.toAlert(result)

            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                alerts.value = Event(alert)
            }
        }
    }
}
