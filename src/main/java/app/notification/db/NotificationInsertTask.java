/*
 * Callable that applies one notification as an id-matched update inside a transaction, returning
 * Unit so the DAO's coroutine method updateMember can run it.
 */
package app.notification.db;

import androidx.room.RoomDatabase;

import com.evbevo.minor.tcc.model.notification.Notification;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class NotificationInsertTask implements Callable<Unit> {
    public final NotificationDao dao;
    public final Notification value;

    public NotificationInsertTask(NotificationDao dao, Notification value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Unit call() {
        RoomDatabase __db = dao.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            dao.updateAdapter.handle(value);
            // Marks success before returning; endTransaction in the finally block then commits, or
            // rolls back if handle threw.
            dao.database.setTransactionSuccessful();

            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
