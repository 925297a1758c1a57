/*
 * Copies each token from the session repository's group token flow into the view model's memberId,
 * so the latest one wins.
 */
package app.rewards.earning

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel

class CollectTokenCoroutine(private val viewModel: RewardsPointsEarningViewModel) {
    suspend fun invokeSuspend() {
        viewModel.sessionRepository.groupTokenFlow.collect {token ->
                viewModel.memberId = token
        }
    }
}
