package app.inbox.async

import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel
import kotlinx.coroutines.withContext

        suspend fun InboxViewModel.iRefreshTransactions() {
            // refresh is skipped when the repository reports no next page.
            if (notificationRepository.hasNextPage()) {
                notificationRepository.refresh()
            }

            withContext(ioDispatcher) {
                // Loading is set true before the fetch, whose paths set it back to false.
                refreshing.postValue(true)
                iFetchNotifications()
            }
        }

/** Pull to refresh of the inbox: drops the stored notifications and fetches the first page again. */
class RefreshTransactionsSuspend(
    private val viewModel: InboxViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.iRefreshTransactions()
}
