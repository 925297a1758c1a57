/*
 * Copies each group token the session emits into the view model's cached member id.
 */
package app.rewards2

import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.flow.collect

class CollectQueryCoroutine(private val viewModel: RewardsViewModel) {
  suspend operator fun invoke() {
    // Fetches read this id first and fall back to the session token.
    viewModel.sessionRepository.groupTokenFlow.collect { query ->
      viewModel.cachedMemberId = query
    }
  }
}
