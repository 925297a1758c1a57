/*
 * Room data access for the notification table: inserts with three conflict policies, update and
 * delete matched by id, clearing, marking read, counting and a paged read ordered by index. Each
 * adapter and shared statement is built once in the constructor and reused, and shared statements
 * are acquired and released around each call. Writes run inside a transaction and assert they are
 * off the main thread. storePagedList wraps the inherited indexing logic so counting and inserting
 * happen in one transaction. Paged reads go through a factory that builds
 * NotificationCursorConverter sources, which read dates back through this class's converters
 * field.
 */
package app.notification.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.model.notification.NotificationPagedList;

import java.util.List;

import converter.DateConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationDao extends NotificationPagingSource {
    /**
     * The database every statement and transaction here runs on; NotificationInsertTask and the
     * paged sources created by createSourceFactory use it too.
     */
    public final RoomDatabase database;

    /**
     * Plain insert used by insertNotification: on a constraint conflict the statement aborts and
     * the insert fails.
     */
    public final EntityInsertionAdapter<Notification> insertionAdapter;
    /**
     * Insert that replaces a conflicting row, used by insertAll so storing a page again overwrites
     * the rows it conflicts with.
     */
    public final EntityInsertionAdapter<Notification> replaceAdapter;
    /**
     * Insert that skips a conflicting row without raising an error.
     */
    public final EntityInsertionAdapter<Notification> ignoreAdapter;
    /**
     * The delete and update adapters match rows by id only.
     */
    public final EntityDeletionOrUpdateAdapter<Notification> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<Notification> updateAdapter;

    /**
     * Shared by every bind method here and by the cursor converter, so dates are written and read
     * in one text form.
     */
    public final DateConverter converters = new DateConverter();

    /**
     * Shared statements are compiled once and reused; a caller must acquire one and release it in
     * a finally block.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement markReadStatement;

    public NotificationDao(RoomDatabase db) {
        this.database = db;

        this.insertionAdapter = new EntityInsertionAdapter<Notification>(db) {
            @Override
            public String createQuery() {
                // Placeholder order matches the column list; bind below fills positions 1 to 8 in
                // the same order.
                return "INSERT OR ABORT INTO `notification` (`index`,`session_id`,`id`,`title`,`image`,`deepLink`,`date`,`read_status`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification value) {
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex());
                }
                if (value.getSessionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getSessionId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getDeepLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeepLink());
                }
                // The date is bound as the converter's text form, the same form the cursor
                // converter reads back.
                final String _tmp = converters.toTimestamp(value.getDate());
                stmt.bindString(7, _tmp);
                // Booleans are stored as 1 or 0, and a null read flag is written as SQL NULL.
                final Integer _tmp_1;
                if(value.isRead() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isRead() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
            }
        };
        this.replaceAdapter = new EntityInsertionAdapter<Notification>(db) {
            @Override
            public String createQuery() {
                // Same columns and binding as the plain insert; only the conflict clause differs.
                return "INSERT OR REPLACE INTO `notification` (`index`,`session_id`,`id`,`title`,`image`,`deepLink`,`date`,`read_status`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification value) {
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex());
                }
                if (value.getSessionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getSessionId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getDeepLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeepLink());
                }
                final String _tmp = converters.toTimestamp(value.getDate());
                stmt.bindString(7, _tmp);
                final Integer _tmp_1;
                if(value.isRead() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isRead() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
            }
        };
        this.ignoreAdapter = new EntityInsertionAdapter<Notification>(db) {
            @Override
            public String createQuery() {
                // Same columns and binding again; a conflicting row is left as it is and this row
                // is dropped.
                return "INSERT OR IGNORE INTO `notification` (`index`,`session_id`,`id`,`title`,`image`,`deepLink`,`date`,`read_status`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification value) {
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex());
                }
                if (value.getSessionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getSessionId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getDeepLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeepLink());
                }
                final String _tmp = converters.toTimestamp(value.getDate());
                stmt.bindString(7, _tmp);
                final Integer _tmp_1;
                if(value.isRead() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isRead() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Notification>(db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so every other field of the passed notification plays no
                // part in the delete.
                return "DELETE FROM `notification` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Notification>(db) {
            @Override
            public String createQuery() {
                // Nine placeholders: the eight new column values, then the id in the WHERE clause.
                return "UPDATE OR ABORT `notification` SET `index` = ?,`session_id` = ?,`id` = ?,`title` = ?,`image` = ?,`deepLink` = ?,`date` = ?,`read_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification value) {
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex());
                }
                if (value.getSessionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getSessionId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getDeepLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeepLink());
                }
                final String _tmp = converters.toTimestamp(value.getDate());
                stmt.bindString(7, _tmp);
                final Integer _tmp_1;
                if(value.isRead() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isRead() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                // The WHERE id comes from the same object as the new id in position 3, so an
                // update never changes a row's id, and a notification whose id matches no row
                // updates nothing.
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every row, so the next storePagedList counts from 0 and indexes restart
                // at 0.
                return "DELETE FROM notification";
            }
        };
        this.markReadStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Sets the flag to 1, the same encoding the binders use for true.
                return "UPDATE notification SET read_status = 1 WHERE id == ?";
            }
        };
    }

    @Override
    public Object updateMember(Notification entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database,
                true,
                new NotificationInsertTask(this, entity),
                $completion);
    }

    @Override
    public void clearAll() {
        // Blocking calls are rejected when made inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block, so the shared
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        final RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public int count() {
        // The query takes no arguments; the pooled statement is released in the finally block
        // together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notification", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _result = 0;
            // COUNT(*) returns one row even for an empty table, where it reads 0; the 0 default
            // only covers a cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, Notification> createSourceFactory() {
        // Acquired once when the factory is built and handed to every source it creates, each
        // running it with its own limit and offset; ordering by index returns pages in the order
        // storePagedList numbered them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification ORDER BY `index`", 0);
        return new DataSource.Factory<Integer, Notification>() {
            @Override
            public DataSource<Integer, Notification> create() {
                // Each source watches the notification table, so a write there invalidates it and
                // the paged list loads again.
                return new NotificationCursorConverter(NotificationDao.this, database, _statement, false, true, "notification");
            }
        };
    }

    @Override
    public boolean hasNotifications() {
        // Fetches at most one row, so the check stops at the first stored notification instead of
        // counting them all.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT 1 FROM notification LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            boolean _result = false;
            // With an empty table moveToFirst fails and the result stays false; with any row the
            // constant 1 makes it true.
            if (_cursor.moveToFirst()) {
                int _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void storePagedList(NotificationPagedList pagedList) {
        // Opens the outer transaction so the count and the insert in the inherited method see the
        // same table; insertAll's own transaction nests inside it.
        final RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // If anything here throws, setTransactionSuccessful is skipped and no row of the page
            // is kept.
            super.storePagedList(pagedList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public List<Long> insertAll(List<? extends Notification> list) {
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Returns one row id per notification in list order; conflicting rows are replaced
            // instead of failing the batch.
            final List<Long> _result = this.replaceAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertNotification(Notification notification) {
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Returns the new row id; a conflict makes the insert throw and the transaction roll
            // back.
            final long _result = this.insertionAdapter.insertAndReturnId(notification);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteNotifications(Notification notification) {
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Deletes the row whose id equals the notification's id; a null id binds NULL, which
            // matches no row under =.
            this.deletionAdapter.handle(notification);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void markAsRead(int id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.markReadStatement.acquire();
        // The id is bound before the transaction starts; an id with no matching row changes
        // nothing.
        _stmt.bindLong(1, id);
        final RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markReadStatement.release(_stmt);
        }
    }
}
