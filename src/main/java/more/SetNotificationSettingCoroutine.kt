/*
 * Sends the marketing-preference switch value to the member repository, running as a coroutine
 * body. The loading flag is raised on the main dispatcher before the call and lowered after it. On
 * an error result the switch is flipped back and an alert event is posted.
 */
package more

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel
import kotlinx.coroutines.withContext

class SetNotificationSettingCoroutine(
    private val model: MoreViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the object be launched directly as a coroutine block; run never reads the scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        withContext(model.mainDispatcher) {
            model.isLoading.value = true
        }

        // Without a member id the update is skipped, but the progress flag is still cleared
        model.sessionRepository.getToken()?.let { memberId ->
            when (val result = model.memberRepository.updateMarketingPreference(memberId, enabled)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    val alert = AlertMapper.toAlert(result)
                    // Revert the switch and show the error
                    withContext(model.mainDispatcher) {
                        // Shows the opposite of the value just requested, which is the setting
                        // that stayed unchanged.
                        model.notificationEnabled.value = !enabled
                        model.alerts.value = Event(alert)
                    }
                    null
                }
                else -> null
            }
        }

        // Reached after success, error or a missing token, so the flag raised at the top is
        // cleared in each of those cases.
        withContext(model.mainDispatcher) {
            model.isLoading.value = false
        }
    }
}
