/*
 * Base for the notification DAO that declares its queries and implements storePagedList.
 * storePagedList numbers a page of notifications after the rows already stored and inserts them as
 * one batch.
 */
package app.notification.db;

import androidx.paging.DataSource;

import app.dao.BaseDao;

import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.model.notification.NotificationPagedList;

import java.util.ArrayList;
import java.util.List;

public abstract class NotificationPagingSource implements BaseDao<Notification> {
    public abstract int count();

    public abstract DataSource.Factory<Integer, Notification> createSourceFactory();

    public abstract boolean hasNotifications();

    public void storePagedList(NotificationPagedList pagedList) {
        // New rows continue the index after the rows already stored
        int offset = count();
        List<Notification> list = pagedList.getList();
        // A page with a null list stores nothing and leaves stored indexes unchanged.
        if (list == null) {
            return;
        }
        List<Notification> indexed = new ArrayList<>(list.size());
        int position = 0;
        for (Notification notif : list) {
            // The passed objects themselves get the index; for example, with 5 rows stored and a
            // page of 3, the new rows get index 5, 6 and 7.
            notif.setIndex(position + offset);
            indexed.add(notif);
            position++;
        }
        ((NotificationDao) this).insertAll(indexed);
    }

    public abstract void clearAll();

    public abstract void markAsRead(int id);

    public abstract long insertNotification(Notification notification);

    public abstract void deleteNotifications(Notification notification);
}
