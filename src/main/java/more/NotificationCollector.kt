/*
 * Keeps notificationEnabled in step with the current member's allowNotification flag, setting each
 * value on the main dispatcher.
 */
package more

import com.evbevo.minor.tcc.ui.main.more.MoreViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

suspend fun MoreViewModel.notificationCollector()
{
    memberRepository.getCurrentMember()
        .map { it.allowNotification }
        .collect { withContext(mainDispatcher) { notificationEnabled.value = it } }
}
