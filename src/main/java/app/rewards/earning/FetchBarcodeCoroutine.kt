/*
 * Loads the member's barcode for the earning screen and feeds it into the view model. Around one
 * repository call it sets the loading flag and any alert on mainDispatcher, and on success it sets
 * the status and countdown. RefreshRewardsTask runs the same load as a suspend lambda.
 */
package app.rewards.earning

import com.evbevo.minor.tcc.model.barcode.Barcode
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel
import app.event.Event
import kotlinx.coroutines.withContext
import app.menu.AlertMapper

internal suspend fun RewardsPointsEarningViewModel.fetchBarcode() {
    // Uses the stored member id first, then the session token. With neither, the function returns
    // before touching loading, so no spinner appears.
    val mid = memberId ?: sessionRepository.getToken() ?: return
    withContext(mainDispatcher) {
        loading.value = true
    }
    // Runs in the caller's context rather than mainDispatcher; only the state writes switch to
    // main.
    val result = memberRepository.getBarcode(mid)
    val barcode = when (result) {
        is Result.Success -> result.data
        is Result.Error -> {
            // On the error path the loading flag is cleared and the alert is posted wrapped in
            // Event. The branch then yields null, so the success block below is skipped.
            val alert = AlertMapper.toAlert(result)
            withContext(mainDispatcher) {
                loading.value = false
                alerts.value = Event(alert)
            }
            null
        }

    }
    if (barcode != null) {
        withContext(mainDispatcher) {
            // Status and countdown are both taken from the same barcode, together on main.
            publishStatus(barcode.content, barcode.reference)
            startCountdown(barcode.serverTime, barcode.expiryDate)
        }
    }
    // Reached on both paths. After an error, loading is set false a second time, which leaves it
    // unchanged.
    withContext(mainDispatcher) {
        loading.value = false
    }
}

/** Refresh of the earning screen's barcode (the timeout dialog's refresh button, the barcode view's
 * refresh): fetches the barcode again. */
class RefreshRewardsTask(
    private val viewModel: RewardsPointsEarningViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope is ignored, and the constructor's continuation is never stored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchBarcode()
}
