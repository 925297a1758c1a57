/*
 * Marks a notification read for the view model's user id, or else the session token, and on
 * success passes its id to the repository's page index. InboxReadNotification wraps this call as a
 * coroutine block that takes a scope.
 */
package app.inbox.async

import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.notification.Notification
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel

        suspend fun InboxViewModel.iMarkAsRead(notification: Notification) {
            // With no id and no token, the call ends before any request.
            val userId = this.userId ?:
                sessionRepository.token ?:
                    return

            // A notification with a null id also ends the call here, before markAsRead runs.
            val result = notificationRepository.markAsRead(
                userId,
                notification.id ?: return
            )

            if (result is Result.Success) {
                notificationRepository.setPageIndex(notification.id ?: return)
            } else if (result is Result.Error) {
                AlertMapper.toAlert(result)
            }
        }

/** Marking a tapped notification as read, as NotificationReadLambda launches it. */
class InboxReadNotification(
    private val viewModel: InboxViewModel,
    private val notification: Notification,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.iMarkAsRead(notification)
}
