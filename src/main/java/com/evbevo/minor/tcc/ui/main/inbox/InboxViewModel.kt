/*
 * Exposes a paged inbox of notifications to the UI, along with flags for refreshing, emptiness,
 * loading, errors and whether a filter and a menu are expanded. The paged list comes from
 * NotificationRepository. Its boundary callback asks for more notifications on an IO coroutine
 * whenever the last loaded item is reached, unless the page counter has passed a known total.
 * Retry uses the same fetch path, and a token-observing coroutine is started once at construction.
 */
package com.evbevo.minor.tcc.ui.main.inbox

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.base.launchOnIo
import app.inbox.async.iFetchNotifications
import app.inbox.async.iObserveTokenCollector
import app.notification.NotificationRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.model.notification.Notification
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InboxViewModel(
    val sessionRepository: SessionStore,
    val notificationRepository: NotificationRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    var userId: String? = null

    var totalPages: Int = 0
    var page: Int = 1

    val notifications = notificationRepository.observeNotifications(object : PagedList.BoundaryCallback<Notification>() {
        override fun onItemAtEndLoaded(itemAtEnd: Notification) {
            // A totalPages of 0 counts as an unknown total, so fetching goes on. With totalPages
            // 2, page 3 stops further requests while page 2 still fetches.
            if (page > totalPages && totalPages != 0)
                return

            launchOnIo { refreshNotifications() }
        }
    })

    val refreshing = MutableLiveData<Boolean>()

    val emptyLiveData = MutableLiveData<Boolean>()

    /** Set when the last stored notification has been removed (InboxRemoveNotification). */
    val isLoading = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()

    val filterExpanded = MutableLiveData<Boolean>().apply { value = false }

    init {
        // Instance is created but never kept
        MutableLiveData<Boolean>()
    }

    val menuExpanded = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Follows menuExpanded through InvertBoolean, so its initial false appears here as true once
     * this LiveData is observed.
     */
    val collapsingMenu: LiveData<Boolean>
        = Transformations.map(menuExpanded, InvertBoolean())

    fun toggleFilterExpanded() {
        filterExpanded.value = !(filterExpanded.value ?: false)
    }

    private class InvertBoolean : Function<Boolean, Boolean> {
        override fun apply(input: Boolean): Boolean {
            return !input
        }
    }

    init {
        launchOnIo { iObserveTokenCollector() }
    }

    /** The inbox's retry button (NavigationClickListener): fetches the notifications again. */
    fun retry() {
        launchOnIo { refreshNotifications() }
    }

    private suspend fun refreshNotifications() {
        // Switches to ioDispatcher for the fetch whatever dispatcher the caller runs on.
        withContext(ioDispatcher) {
            iFetchNotifications()
        }
    }
}
