/*
 * Contract for the notification data source. Notifications are exposed as a paged LiveData list,
 * and page state is set through setPageIndex and setPagedList and checked with hasNextPage. The
 * methods that take a Continuation are Kotlin suspend-style calls, so they are meant to be called
 * from coroutines.
 */
package app.notification;

import androidx.paging.PagedList;

import androidx.lifecycle.LiveData;

import com.evbevo.minor.tcc.model.common.Empty;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.model.notification.NotificationPagedList;

import kotlin.coroutines.Continuation;

public interface NotificationRepository {

    void refresh();

    void setPageIndex(int pageIndex);

    void setPagedList(NotificationPagedList pagedList);

    /**
     * The boundary callback is notified when the paged list reaches the ends of its loaded data.
     */
    LiveData<PagedList<Notification>> observeNotifications(PagedList.BoundaryCallback<Notification> boundaryCallback);

    Object markAsRead(String email, int card, Continuation<? super Result<Empty>> continuation);

    Object markAllAsRead(String email, int card, Continuation<? super Result<Empty>> continuation);

    boolean hasNextPage();

    Object fetchNotificationPage(String email, int card, int pageSize, Continuation<? super Result<NotificationPagedList>> continuation);

    void updateStatus(String uuid, String status);

    long getNotificationId(Notification item);

    void removeNotification(Notification item);
}
