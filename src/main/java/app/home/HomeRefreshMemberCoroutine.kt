package app.home

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Fetches the member again (points, tier) and stores it, e.g. after points were earned. */
class HomeRefreshMemberCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.deepLinkTarget ?: viewModel.sessionRepository.token ?: return
        when (val result = viewModel.memberRepository.getMemberDetails(token)) {
            is Result.Success -> result.data?.let { viewModel.memberRepository.updateMember(it) }
            is Result.Error -> withContext(viewModel.mainDispatcher) {
                viewModel.alerts.value = Event(AlertMapper.toAlert(result))
            }
            else -> {}
        }
    }
}
