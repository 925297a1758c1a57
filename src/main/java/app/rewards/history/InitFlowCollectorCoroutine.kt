package app.rewards.history

import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/** Keeps the history's next cursor at the session token the store emits. */
class InitFlowCollectorCoroutine(
    private val viewModel: RewardsPointsHistoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled; each emitted token replaces
        // the cursor.
        viewModel.sessionRepository.groupTokenFlow.collect { viewModel.nextCursor = it }
    }
}
