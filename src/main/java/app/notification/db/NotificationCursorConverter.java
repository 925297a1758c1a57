/*
 * Turns each row of a paged query on the notification table into a Notification, for Room's
 * limit/offset paging. The base class runs the query for each page and hands the cursor to
 * convertRows. convertRows reads columns by name and keeps SQL NULL as null in every field. It
 * reads the date column through the owning DAO's date converter.
 */
package app.notification.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.evbevo.minor.tcc.model.notification.Notification;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class NotificationCursorConverter extends LimitOffsetDataSource<Notification> {
    /**
     * Held so convertRows can reach the DAO's shared DateConverter; the DAO passes itself in when
     * its factory creates a source.
     */
    public final NotificationDao dao;

    public NotificationCursorConverter(NotificationDao dao, RoomDatabase sourceDb, RoomSQLiteQuery sourceQuery,
                                       boolean inTransaction, boolean supportSQLiteQuery,
                                       String... tables) {
        // tables names the tables whose changes invalidate this source; the DAO passes only
        // "notification".
        super(sourceDb, sourceQuery, inTransaction, supportSQLiteQuery, tables);
        this.dao = dao;
    }

    @Override
    public List<Notification> convertRows(Cursor cursor) {
        // Columns are looked up by name once per page, so their order in the query does not
        // matter, but any missing column makes this throw instead of returning a partial list.
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(cursor, "deepLink");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
        // Sized from the cursor's row count so a full page fills the list without regrowing; an
        // empty cursor yields an empty list.
        final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
        while(cursor.moveToNext()) {
            final Integer _tmpIndex;
            if (cursor.isNull(_cursorIndexOfIndex)) {
                _tmpIndex = null;
            } else {
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
            }
            final Integer _tmpSessionId;
            if (cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
            } else {
                _tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
            }
            final Integer _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpDeepLink;
            if (cursor.isNull(_cursorIndexOfDeepLink)) {
                _tmpDeepLink = null;
            } else {
                _tmpDeepLink = cursor.getString(_cursorIndexOfDeepLink);
            }
            // The date is stored as text and handed to the converter, which receives null when the
            // column is NULL.
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfDate);
            }
            final LocalDateTime _tmpDate = dao.converters.fromTimestamp(_tmp);
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfIsRead)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
            }
            // read_status is stored as an integer: 0 becomes false, any other value such as 1 or 2
            // becomes true, and NULL stays null rather than defaulting to false.
            final Boolean _tmpIsRead;
            if(_tmp_1 == null) {
                _tmpIsRead = null;
            } else {
                _tmpIsRead = _tmp_1 != 0;
            }
            // Arguments follow the constructor's parameter order, so reordering Notification's
            // constructor needs the same change here.
            final Notification _item = new Notification(_tmpIndex,_tmpSessionId,_tmpId,_tmpTitle,_tmpImage,_tmpDeepLink,_tmpDate,_tmpIsRead);
            _result.add(_item);
        }
        return _result;
    }
}
