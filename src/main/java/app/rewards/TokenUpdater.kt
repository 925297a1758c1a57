/*
 * Stores each emitted value as the model's memberId, including null. The points fragment reads
 * that id before it loads credits.
 */
package app.rewards

import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class TokenUpdater(private val model: RewardsPointsDetailsViewModel) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        model.memberId = value
    }
}
