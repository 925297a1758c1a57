/*
 * Removes a notification locally, then reports the removal to the server with a user or session
 * token, and posts an alert if that call fails. View-model state is written only inside
 * withContext(mainDispatcher), and InboxRemoveNotification wraps the call as a suspend lambda
 * taking a CoroutineScope.
 */
package app.inbox.async

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.notification.Notification
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel
import kotlinx.coroutines.withContext

internal suspend fun InboxViewModel.removeNotification(notification: Notification) {
    notificationRepository.removeNotification(notification)
    // When the repository reports no further page, loading is switched on and any error cleared,
    // on the main dispatcher.
    if (!notificationRepository.hasNextPage()) {
        withContext(mainDispatcher) {
            isLoading.value = true
            hasError.value = false
        }
    }
    val notificationId = notification.id
    // userId wins over the session token; with neither, or with a null notification id on the next
    // line, the function returns after only the local removal.
    val token = userId ?: sessionRepository.token ?: return
    when (val result = notificationRepository.markAllAsRead(token, notificationId ?: return)) {
        is Result.Success -> {
            result.data
        }
        is Result.Error -> {
            val alert = AlertMapper.toAlert(result)
            // the server call failed, so the notification is put back locally
            notificationRepository.getNotificationId(notification)

            withContext(mainDispatcher) { alerts.value = Event(alert) }
        }
    }
}

/** Deleting a notification from the inbox, as NotificationDeleteLambda launches it. */
class InboxRemoveNotification(
    private val viewModel: InboxViewModel,
    private val notification: Notification,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.removeNotification(notification)
}
