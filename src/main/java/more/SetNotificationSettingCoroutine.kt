package more

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel
import kotlinx.coroutines.withContext

/**
 * Sends the marketing preference for the current member, reverting the switch and raising an alert
 * if the update fails.
 */
class SetNotificationSettingCoroutine(
    private val model: MoreViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        withContext(model.scope) {
            // Progress is set before the network call so the spinner covers the whole update.
            model.progress.value = true
        }

        // Without a member id the update is skipped, but the progress flag is still cleared
        (model.memberId ?: model.memberProvider.getCurrentMember())?.let { memberId ->
            when (val result = model.walletService.updateMarketingPreference(memberId, enabled)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    val alert = AlertMapper.toAlert(result)
                    // Revert the switch and show the error
                    withContext(model.scope) {
                        // The switch was already flipped to the requested value, so a failure
                        // restores the previous state.
                        model.notificationsEnabled.value = !enabled
                        model.alert.value = Event(alert)
                    }
                    null
                }
                else -> null
            }
        }

        withContext(model.scope) {
            // Runs on every path, including a missing member or an error, so the progress flag is
            // always cleared.
            model.progress.value = false
        }
    }
}
