/*
 * Room DAO for the news table: it holds prepared INSERT, UPDATE and DELETE statements and runs
 * queries against one shared RoomDatabase. Writes bind a News object's fields to positional
 * parameters in column order, turning the date, type and tags into text through the two converter
 * fields. NewsLimitDataSource reads rows back through those same converters. Write methods check
 * that they are off the main thread and bracket their work in beginTransaction,
 * setTransactionSuccessful and endTransaction, so any exception rolls the work back.
 * clearIfNotEmpty and insertPage reuse the base class logic but wrap it in a single transaction.
 */
package app.news.data;

import android.database.Cursor;

import app.credit.convert.CreditMoshiConverter;

import androidx.paging.DataSource;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.model.news.NewsPagedList;
import com.evbevo.minor.tcc.model.news.NewsTag;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converter.DateConverter;

import kotlin.coroutines.Continuation;

public final class NewsDaoImpl extends NewsPagedSource {
    /**
     * Every statement and query runs against this database; InsertNewsTask and NewsLimitDataSource
     * also read it through this public field.
     */
    public final RoomDatabase __db;
    /**
     * INSERT OR REPLACE: a row that conflicts on a unique or primary key is deleted and the new
     * one is written; insertAll uses this adapter.
     */
    public final EntityInsertionAdapter<News> __insertionAdapterOfNews;
    /**
     * Same bindings as the adapter above, but with INSERT OR IGNORE, so a conflicting row is
     * skipped and the stored one is kept.
     */
    public final EntityInsertionAdapter<News> __insertionAdapterOfNews_1;
    /**
     * Full-row UPDATE matched on news_id; InsertNewsTask runs it through handle.
     */
    public final EntityDeletionOrUpdateAdapter<News> __updateAdapterOfNews;
    /**
     * One DELETE statement reused across deleteAll calls; every acquire must be paired with a
     * release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * The converters belong to this DAO instance, and NewsLimitDataSource reads them through it,
     * so writing and reading a row use the same objects.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final CreditMoshiConverter typeConverter = new CreditMoshiConverter(1);

    public NewsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
        this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `news` (`index`,`session_id`,`news_id`,`news_image`,`active_start_date`,`forward_link_display`,`news_title`,`news_content`,`news_type`,`news_tags`,`product_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final News value) {
                // Parameters 1 to 11 follow the column order in createQuery, and each nullable
                // field binds NULL instead of passing null to bindLong or bindString.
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

                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }

                // The start date is always stored as the text that the DateConverter produces, and
                // NewsLimitDataSource turns it back with toCalendarDate.
                stmt.bindString(5, dateConverter.fromCalendarDate(value.getActiveStartDate()));

                if (value.getForwardLinkDisplay() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getForwardLinkDisplay());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }

                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }

                // The type and the tag list are stored as text produced by typeConverter; a null
                // result from either becomes SQL NULL.
                final String _tmp = typeConverter.newsTypeToString(value.getType());

                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }

                final String _tmp_1;
                _tmp_1 = typeConverter.creditsToJson(value.getTags());

                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }

                // product_id is NULL both when there is no product and when the product has no id,
                // and reading a NULL column yields no product, so both cases read back as a null
                // product.
                final News.NewsProduct _tmpProduct = value.getProduct();

                if (_tmpProduct != null) {
                    if (_tmpProduct.getProductId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmpProduct.getProductId());
                    }
                } else {
                    stmt.bindNull(11);
                }
            }
        };
        // The bindings match the REPLACE adapter exactly; only the conflict clause in the query
        // differs.
        this.__insertionAdapterOfNews_1 = new EntityInsertionAdapter<News>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `news` (`index`,`session_id`,`news_id`,`news_image`,`active_start_date`,`forward_link_display`,`news_title`,`news_content`,`news_type`,`news_tags`,`product_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final News value) {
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

                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }

                stmt.bindString(5, dateConverter.fromCalendarDate(value.getActiveStartDate()));

                if (value.getForwardLinkDisplay() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getForwardLinkDisplay());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }

                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }

                final String _tmp = typeConverter.newsTypeToString(value.getType());

                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }

                final String _tmp_1;
                _tmp_1 = typeConverter.creditsToJson(value.getTags());

                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }

                final News.NewsProduct _tmpProduct = value.getProduct();

                if (_tmpProduct != null) {
                    if (_tmpProduct.getProductId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmpProduct.getProductId());
                    }
                } else {
                    stmt.bindNull(11);
                }
            }
        };
        new AtomicBoolean(false);
        // UPDATE OR ABORT stops the statement on a constraint violation; which row is changed
        // depends only on the WHERE clause on news_id.
        this.__updateAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `news` SET `index` = ?,`session_id` = ?,`news_id` = ?,`news_image` = ?,`active_start_date` = ?,`forward_link_display` = ?,`news_title` = ?,`news_content` = ?,`news_type` = ?,`news_tags` = ?,`product_id` = ? WHERE `news_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final News value) {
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

                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }

                stmt.bindString(5, dateConverter.fromCalendarDate(value.getActiveStartDate()));

                if (value.getForwardLinkDisplay() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getForwardLinkDisplay());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }

                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }

                final String _tmp = typeConverter.newsTypeToString(value.getType());

                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }

                final String _tmp_1;
                _tmp_1 = typeConverter.creditsToJson(value.getTags());

                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }

                final News.NewsProduct _tmpProduct = value.getProduct();

                if (_tmpProduct != null) {
                    if (_tmpProduct.getProductId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmpProduct.getProductId());
                    }
                } else {
                    stmt.bindNull(11);
                }

                // Parameter 12 is the WHERE key, the item's own id. A null id binds NULL, and
                // news_id = NULL is never true in SQL, so no row is updated.
                if (value.getId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getId());
                }
            }
        };
        // A DELETE with no WHERE clause removes every row of news.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM news";
                return _query;
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // suspending update, run inside a transaction
    @Override
    public Object updateMember(News item, Continuation continuation) {
        News news = (News) item;
        // Passing true selects Room's transaction dispatcher for the callable, which opens the
        // transaction itself; the continuation resumes the caller once the task returns.
        return CoroutinesRoom.execute(__db, true, new InsertNewsTask(this, news), continuation);
    }

    @Override
    public void deleteAll() {
        // Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction, and the outer finally releases it even
        // if the delete or endTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();

        try {
            try {
                // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                // rolls it back.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public boolean clearIfNotEmpty() {
        __db.assertNotMainThread();
        // The base class's hasNews check and its deleteAll run inside this one transaction, so
        // they commit or roll back together; deleteAll's own begin and end nest inside it.
        __db.beginTransaction();

        try {
            boolean cleared = super.clearIfNotEmpty();
            __db.setTransactionSuccessful();
            return cleared;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean hasNews() {
        // Returns one row holding 1 when the table has any row; an empty table returns no row,
        // which gives false.
        final String _sql = "SELECT 1 FROM news LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

        try {
            final boolean _result;

            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }

            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        // COUNT(*) returns one row even for an empty table, so the 0 branch is only a fallback.
        final String _sql = "SELECT COUNT(*) FROM news";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

        try {
            final int _result;

            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, News> loadPagedByTag(NewsTag tag) {
        // This is a substring match on the stored tag text: a tag value "ab" matches any news_tags
        // text containing "ab", even inside a longer value. Rows are ordered by the index column
        // that insertPage assigns.
        final String _sql = "SELECT * FROM news WHERE news_tags LIKE '%'||?||'%' ORDER BY `index`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null tag or a null tag value binds NULL, and LIKE against NULL is never true, so that
        // query returns no rows.
        String _tmp = tag == null ? null : tag.getValue();

        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }

        // Every DataSource this factory creates shares the single bound statement above. The table
        // name news lets Room invalidate a source when that table changes.
        return new DataSource.Factory<Integer, News>() {
            @Override
            public DataSource<Integer, News> create() {
                return new NewsLimitDataSource(NewsDaoImpl.this, __db, _statement, false, true, "news");
            }
        };
    }

    /**
     * Inserts with the REPLACE adapter in one transaction and returns the row ids in list order;
     * NewsPagedSource.insertPage reaches it through a cast.
     */
    public List<Long> insertAll(List<? extends News> newsList) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();

        try {
            List<Long> ids = __insertionAdapterOfNews.insertAndReturnIdsList(newsList);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertPage(NewsPagedList pagedList) {
        // The base method reads count() and then inserts. Running both in one transaction keeps
        // the offset matched to the rows actually inserted, and a failed insert rolls back the
        // whole page.
        __db.assertNotMainThread();
        __db.beginTransaction();

        try {
            super.insertPage(pagedList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
