/*
 * Refreshes the points details. It turns loading on and fetches credits on the IO dispatcher for
 * the member id, or for the session token if there is none. It caches the credits on success or
 * posts an alert on error, then turns loading off. Every LiveData write switches to the main
 * dispatcher.
 */
package app.rewards

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Pull to refresh of the points details: fetches the member's credits again and caches them, with
 * loading on while it runs.
 */
class FetchRewardsPointsCoroutine(
    private val model: RewardsPointsDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(model.mainDispatcher) { model.loading.value = true }
        // The view model's member id wins and the session token is the fallback; with neither,
        // nothing is fetched but loading still goes on and off.
        val memberId = model.memberId ?: model.sessionRepository.token
        if (memberId != null) {
            // A success without credits caches nothing, and a null result is ignored; cacheCredits
            // runs in this coroutine's own context, not on the IO dispatcher.
            when (val result = withContext(model.ioDispatcher) { model.memberRepository.getCredits(memberId) }) {
                is Result.Success -> result.data?.credits?.let { model.memberRepository.cacheCredits(it) }
                is Result.Error -> withContext(model.mainDispatcher) { model.alerts.value = Event(AlertMapper.toAlert(result)) }
                else -> {}
            }
        }
        // Reached on every normal return, so the spinner clears even when no id was found.
        withContext(model.mainDispatcher) { model.loading.value = false }
    }
}
