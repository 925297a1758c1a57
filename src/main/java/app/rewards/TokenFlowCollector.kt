/*
 * Passes each groupTokenFlow value to a TokenUpdater, and run suspends for as long as the flow is
 * collected.
 */
package app.rewards

import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel

class TokenFlowCollector(private val model: RewardsPointsDetailsViewModel) {

    suspend fun run() {
        model.sessionRepository.groupTokenFlow
            .collect(TokenUpdater(model))
    }
}
