/*
 * Every group token the session emits becomes userId and starts a fresh notification fetch.
 */
package app.inbox.async

import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel

        suspend fun InboxViewModel.iObserveTokenCollector() {
            sessionRepository.groupTokenFlow
                .collect {
                    userId = it
                    iFetchNotifications()
                }
        }
