package app.inbox.async

import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel
import kotlinx.coroutines.withContext

        suspend fun InboxViewModel.iRefreshTransactions() {
            // refresh is skipped when the repository reports no next page.
            if (notificationRepository.hasNextPage()) {
                notificationRepository.refresh()
            }

            withContext(dispatcher) {
                // Loading is set true before the fetch, whose paths set it back to false.
                isLoading.postValue(true)
                fetchNotifications()
            }
        }
