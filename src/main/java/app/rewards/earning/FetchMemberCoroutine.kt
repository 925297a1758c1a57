/*
 * Loads the member's details and stores them through the member repository, raising a loading flag
 * meanwhile and posting an alert on failure. Invoking it on a CoroutineScope just runs
 * invokeSuspend. The id comes from the view model, else the session token; with neither, it
 * returns before touching loading. Every view model write runs on the main dispatcher.
 */
package app.rewards.earning

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel
import kotlinx.coroutines.withContext

class FetchMemberCoroutine(
    private val viewModel: RewardsPointsEarningViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend(){
        // memberId is filled by the group token collector, so it can still be null here.
        val memberId = viewModel.memberId ?: viewModel.sessionRepository.getToken() ?: return

        withContext(viewModel.mainDispatcher) { viewModel.loading.value = true }
        when (val member = viewModel.memberRepository.getMemberDetails(memberId)) {
            is Result.Success -> {
                // Without member data no update is made, and loading is still cleared below
                member.data?.let { viewModel.memberRepository.updateMember(it) }
            }
            is Result.Error -> {
                val alert: Alert = AlertMapper.toAlert(member)
                withContext(viewModel.mainDispatcher) {
                    viewModel.loading.value = false
                    viewModel.alerts.value = Event(alert)
                }
                // Returning skips the final reset, which the block above already did.
                return
            }
            else -> Unit
        }
        // Reached after any fetch that did not return an error.
        withContext(viewModel.mainDispatcher) { viewModel.loading.value = false }
    }
}
