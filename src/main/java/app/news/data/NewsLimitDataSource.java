/*
 * Paged source that turns rows of the news table into News objects for the query built by
 * NewsDaoImpl.loadPagedByTag. Room's LimitOffsetDataSource base runs the windowed queries and
 * passes each cursor to convertRows. convertRows maps columns by name and converts the stored
 * date, type and tag text back through the converters owned by the DAO, the same instances used
 * when the rows were written.
 */
package app.news.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.model.news.NewsTag;
import com.evbevo.minor.tcc.model.news.NewsType;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class NewsLimitDataSource extends LimitOffsetDataSource<News> {
    /**
     * The code uses this only to reach its dateConverter and typeConverter; all database access
     * goes through the base class.
     */
    public final NewsDaoImpl dao;

    public NewsLimitDataSource(NewsDaoImpl dao, RoomDatabase db, RoomSQLiteQuery sql, boolean inTransaction, boolean countQuery, String... tableNames) {
        super(db, sql, inTransaction, countQuery, tableNames);

        this.dao = dao;
    }

    @Override
    public List<News> convertRows(Cursor c) {
        // Column positions are looked up by name once per cursor; getColumnIndexOrThrow throws if
        // the query leaves out any of these columns.
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(c, "index");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(c, "session_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "news_id");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(c, "news_image");
        final int _cursorIndexOfActiveStartDate = CursorUtil.getColumnIndexOrThrow(c, "active_start_date");
        final int _cursorIndexOfForwardLinkDisplay = CursorUtil.getColumnIndexOrThrow(c, "forward_link_display");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(c, "news_title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(c, "news_content");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(c, "news_type");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(c, "news_tags");
        final int _cursorIndexOfProductProductId = CursorUtil.getColumnIndexOrThrow(c, "product_id");

        // Capacity comes from the cursor's row count, since each row becomes one News.
        List<News> _result = new ArrayList<>(c.getCount());

        while (c.moveToNext()) {
            final News _item;
            final Integer _tmpIndex;

            // Each nullable column is checked with isNull first, so a NULL becomes null instead of
            // a number read by getInt.
            if (c.isNull(_cursorIndexOfIndex)) {
                _tmpIndex = null;
            } else {
                _tmpIndex = c.getInt(_cursorIndexOfIndex);
            }

            final Integer _tmpSessionId;

            if (c.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
            } else {
                _tmpSessionId = c.getInt(_cursorIndexOfSessionId);
            }

            final Integer _tmpId;

            if (c.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = c.getInt(_cursorIndexOfId);
            }

            final String _tmpImage;

            if (c.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = c.getString(_cursorIndexOfImage);
            }

            final String _tmp1;

            if (c.isNull(_cursorIndexOfActiveStartDate)) {
                _tmp1 = null;
            } else {
                _tmp1 = c.getString(_cursorIndexOfActiveStartDate);
            }

            // Converts back from the text written by NewsDaoImpl's adapters; a NULL column passes
            // null to toCalendarDate.
            final LocalDateTime _tmpActiveStartDate = dao.dateConverter.toCalendarDate(_tmp1);
            final String _tmpForwardLinkDisplay;

            if (c.isNull(_cursorIndexOfForwardLinkDisplay)) {
                _tmpForwardLinkDisplay = null;
            } else {
                _tmpForwardLinkDisplay = c.getString(_cursorIndexOfForwardLinkDisplay);
            }

            final String _tmpTitle;

            if (c.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = c.getString(_cursorIndexOfTitle);
            }

            final String _tmpContent;

            if (c.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
            } else {
                _tmpContent = c.getString(_cursorIndexOfContent);
            }

            final String _tmp2;

            if (c.isNull(_cursorIndexOfType)) {
                _tmp2 = null;
            } else {
                _tmp2 = c.getString(_cursorIndexOfType);
            }

            final NewsType _tmpType;
            // The type text becomes a NewsType only when present; NULL gives a null type.
            _tmpType = _tmp2 == null ? null : NewsType.Companion.from(_tmp2);

            final String _tmp3;

            if (c.isNull(_cursorIndexOfTags)) {
                _tmp3 = null;
            } else {
                _tmp3 = c.getString(_cursorIndexOfTags);
            }

            final List<NewsTag> _tmpTags;
            // Unlike the type, the tag text goes to parseCredits even when the column is NULL.
            _tmpTags = dao.typeConverter.parseCredits(_tmp3);

            final News.NewsProduct _tmpProduct;

            // A NewsProduct is created only for a non-null product_id; otherwise the item's
            // product is null.
            if (!c.isNull(_cursorIndexOfProductProductId)) {
                final Integer _tmpProductId;

                if (c.isNull(_cursorIndexOfProductProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = c.getInt(_cursorIndexOfProductProductId);
                }

                _tmpProduct = new News.NewsProduct(_tmpProductId);
            } else {
                _tmpProduct = null;
            }

            // The constructor arguments follow the same column order as the INSERT statements in
            // NewsDaoImpl.
            _item = new News(_tmpIndex, _tmpSessionId, _tmpId, _tmpImage, _tmpActiveStartDate, _tmpForwardLinkDisplay, _tmpTitle, _tmpContent, _tmpType, _tmpTags, _tmpProduct);

            _result.add(_item);
        }

        return _result;
    }
}
