/*
 * Room data access for the session table. Each blocking read acquires a pooled query and runs it
 * through DBUtil. It reads only the first row and closes the cursor and releases the query in
 * finally. Writes reuse shared statements inside a transaction and release them afterwards.
 * observeGroupToken re-runs its query whenever the session table changes, and insertSession runs
 * its insert in a transaction through the coroutine entry point.
 */
package session.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evbevo.minor.tcc.model.session.Session;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDaoImpl extends SessionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Session> insertionAdapter;
    public final SharedSQLiteStatement updateAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public SessionDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The insertion adapter binds a Session's fields into the prepared INSERT each time insert
        // is called.
        this.insertionAdapter = new  EntityInsertionAdapter<Session>(database) {
            public String createQuery() {
                // OR REPLACE means a session whose id matches an existing row overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `session` (`id`,`group_token`,`is_biometric_enabled`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, Session value) {
                // A null id is bound as SQL NULL rather than as a number.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }

                if (value.getGroupToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupToken());
                }

                // The boolean is stored as an integer, 1 for true and 0 for false.
                statement.bindLong(3, value.isBiometricEnabled() ? 1 : 0);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Shared statements are compiled once and reused between acquire and release.
        this.updateAdapter = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "UPDATE session SET is_biometric_enabled = ? WHERE rowId == 0";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM session";
            }
        };
    }

    public String getGroupToken() {
        // LIMIT 1 returns only the first row, so only one token is read even if several rows
        // exist.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT group_token FROM session LIMIT 1", 0);
        // Room guard against running this blocking query inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase database = this.database;
        final Cursor cursor = DBUtil.query(database, query, false, null);

        try {
            String result;
            // An empty table and a NULL token both give null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getString(0);
            } else {
                result = null;
            }

            return result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            cursor.close();
            query.release();
        }
    }

    public Flow<String> observeGroupToken() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT group_token FROM session LIMIT 1", 0);
        // The flow runs call once at the start and again each time the session table is
        // invalidated. The same query object serves every run, so it is released only in finalize.
        return  CoroutinesRoom.createFlow(this.database, false, new String[]{"session"}, new Callable<String>() {

            protected void finalize() {
                query.release();
            }

            public String call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);

                String result;
                try {
                    // As in getGroupToken, no row or a NULL token emits null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                } finally {
                    cursor.close();
                }

                return result;
            }
        });
    }

    public boolean hasSession() {
        boolean result = false;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT 1 FROM session LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // SELECT 1 yields 1 when at least one row exists. An empty table gives no row, so the
            // result stays false.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                result = true;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    public void setBiometricEnabled(boolean isEnabled) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateAdapter.acquire();
        // Example: true binds 1 and false binds 0 into the single placeholder.
        statement.bindLong(1,isEnabled?1:0);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // If the update throws, the transaction is not marked successful, so endTransaction
            // rolls it back; the finally block also returns the shared statement for reuse.
            database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
            updateAdapter.release(statement);
        }
    }

    public Boolean getBiometricEnabled() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT is_biometric_enabled FROM session LIMIT 1",0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            Boolean result = null;
            // The result has three states: no row gives null, a NULL column gives null, 0 gives
            // false and any other integer gives true.
            if (cursor.moveToFirst()) {
                Integer _tmp;
                if (cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getInt(0);
                }
                if (_tmp != null) {
                    result = (_tmp != 0);
                }
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public Object insertSession(Session session, Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the callable inside a transaction. The continuation lets
        // the caller suspend until the insert finishes.
        return CoroutinesRoom.execute(database, true, new InsertSessionCallable(session), $completion);
    }

    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // Deletes every row in the session table; an empty table is a no-op.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    // Inserts one session in its own transaction when called by CoroutinesRoom.execute.
    private class InsertSessionCallable implements Callable<Unit> {
        private final Session session;

        public InsertSessionCallable(Session session) {
            super();
            this.session = session;
        }

        public Unit call() {
            SessionDaoImpl.this.database.beginTransaction();
            try {
                SessionDaoImpl.this.insertionAdapter.insert(this.session);
                // The transaction is marked successful only after the insert returns, so a failing
                // insert is rolled back by endTransaction in finally.
                SessionDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                SessionDaoImpl.this.database.endTransaction();
            }
        }
    }
}
