/*
 * Fetches one page of up to ten notifications for the view model's user id, or else the session
 * token, and posts the outcome to LiveData. A success stores the page and moves page forward. An
 * error posts an alert and may show the empty state. refreshing is cleared at the end on every
 * path that returns normally.
 */
package app.inbox.async

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.notification.NotificationPagedList
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel
import kotlinx.coroutines.withContext
import app.base.launchOnMain

        suspend fun InboxViewModel.iFetchNotifications() {
            // The view model's own id wins over the session token. If both are null, no request is
            // made, but refreshing is still cleared below.
            val userId = this.userId ?: sessionRepository.token
            withContext(ioDispatcher) {
                if (userId != null) {
                    val result = notificationRepository.fetchNotificationPage(
                        userId,
                        page,
                        10
                    )

                    var paged: NotificationPagedList? = null

                    if (result is Result.Success) {
                        paged = result.data
                    } else if (result is Result.Error) {
                        val alert = AlertMapper.toAlert(result)

                        // On an error, the empty state shows only while no page has reported a
                        // total and the repository reports no next page.
                        if (totalPages == 0 && !notificationRepository.hasNextPage()) {
                            withContext(ioDispatcher) {
                                emptyLiveData.postValue(true)
                            }
                        }

                        withContext(ioDispatcher) {
                            refreshing.postValue(false)
                            alerts.postValue(Event(alert))
                        }
                    }

                    paged?.let {
                        // A missing total counts as zero pages.
                        totalPages = it.totalPage ?: 0

                        // The list is stored and page advances whenever it has items or the
                        // repository still reports a next page. For example, page 0 with items
                        // becomes 1, so the next call asks for the following page.
                        if (it.list.isNullOrEmpty() && !notificationRepository.hasNextPage()) {
                            launchOnMain { emptyLiveData.postValue(true) }
                        } else {
                            notificationRepository.setPagedList(it)
                            page++
                        }

                        withContext(ioDispatcher) {
                            refreshing.postValue(false)
                        }
                    }
                }

                withContext(ioDispatcher) {
                    refreshing.postValue(false)
                }
            }
        }
