/*
 * Implements OtpDao's lookup: binds the mobile number into a pooled SQLite query, runs it through
 * Room's coroutine helper and maps the first matching row, if any, to an OTPMobileMapping. The
 * query is acquired before the suspend call and released inside the callable once the cursor is
 * closed.
 */
package otpdb;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbevo.minor.tcc.model.otp.OTPMobileMapping;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of OtpDao (in the form room-compiler generates).
 */
public final class OtpDaoImpl extends OtpDao {
    public final RoomDatabase database;

    public OtpDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object fetchMobileMapping(String mobile, Continuation<? super OTPMobileMapping> continuation) {
        // Acquired from Room's shared query pool with one bind slot; it must be released after
        // use, which the finally block does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM otp_mobile_mapping WHERE mobile_no = ?", 1);
        query.bindString(1, mobile);
        // false runs the read outside a transaction; the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<OTPMobileMapping>() {
            @Override
            public OTPMobileMapping call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    OTPMobileMapping result = null;
                    // Only the first row is read; with no row the result stays null, so a number
                    // with no mapping gives null.
                    if (cursor.moveToFirst()) {
                        // A NULL time_end stays null rather than becoming 0.
                        final int timeEnd = CursorUtil.getColumnIndexOrThrow(cursor, "time_end");
                        result = new OTPMobileMapping(
                                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mobile_no")),
                                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "ref_code")),
                                cursor.isNull(timeEnd) ? null : cursor.getLong(timeEnd));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
