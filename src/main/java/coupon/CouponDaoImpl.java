/*
 * Implements the coupon DAO over Room. Three entity adapters write whole Coupon rows:
 * insert-or-replace, insert-or-ignore, and update by coupon_id. A shared statement deletes by
 * type, and the query methods read rows by coupon type as a count, an existence check, a limited
 * Flow or a paged source. Columns are bound in one fixed order, index through is_used, with dates
 * and enums turned into strings by the two converter fields. The writing methods open their own
 * transactions. updateMember runs through UpdateCouponCallable, and paged rows are decoded by
 * CouponPagingSource using this object's converters.
 */
package coupon;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.LocalDateTime;

import com.evbevo.minor.tcc.model.coupon.Coupon;
import com.evbevo.minor.tcc.model.coupon.CouponStatus;
import com.evbevo.minor.tcc.model.coupon.CouponType;

import converter.DateConverter;

import enums.CouponEnumConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CouponDaoImpl extends CouponDaoBase {
    /**
     * Shared with UpdateCouponCallable and CouponPagingSource, which reach it through this object;
     * every statement and query here runs against it.
     */
    public final RoomDatabase database;

    /**
     * Writes with INSERT OR REPLACE, so a row that collides on a unique key is replaced by the new
     * one. It is used by insertAll and therefore by insertIndexed.
     */
    public final EntityInsertionAdapter<Coupon> insertionAdapter;

    /**
     * Turns LocalDateTime values to and from the strings stored in active_end_date and used_date.
     * CouponPagingSource reads it through its owner field.
     */
    public final DateConverter dateConverter = new DateConverter();

    /**
     * Turns CouponType and CouponStatus into the strings stored in coupon_type and coupon_status.
     * It also supplies the type parameter of every per-type query here.
     */
    public final CouponEnumConverter typeConverter = new CouponEnumConverter();

    /**
     * Same columns and binding as insertionAdapter, but INSERT OR IGNORE keeps the existing row
     * and drops the new one on a conflict.
     */
    public final EntityInsertionAdapter<Coupon> insertOrIgnoreAdapter;

    /**
     * Rewrites all ten columns of the row whose coupon_id equals the coupon's id; driven by
     * UpdateCouponCallable.
     */
    public final EntityDeletionOrUpdateAdapter<Coupon> updateAdapter;

    /**
     * One reusable DELETE statement: acquire hands out the compiled statement and release returns
     * it, so every acquire needs a matching release.
     */
    public final SharedSQLiteStatement deleteAdapter;

    /**
     * Creates each adapter once; every later call on this DAO reuses them.
     */
    public CouponDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Coupon>(__db) {
            @Override
            public String createQuery() {
                // The ten placeholders match bind positions 1 to 10 below. Changing the column
                // list means changing every bind call and the matching ignore and update queries
                // too.
                return "INSERT OR REPLACE INTO `coupon` (`index`,`member_id`,`coupon_id`,`coupon_product_title`,`active_end_date`,`used_date`,`coupon_type`,`coupon_status`,`coupon_image`,`is_used`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Coupon entity) {
                // Nullable numeric fields get an explicit NULL because bindLong takes a primitive,
                // and unboxing a null Integer would throw.
                if (entity.getIndex() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getIndex());
                }
                if (entity.getMemberId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getMemberId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getId());
                }
                if (entity.getProductTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProductTitle());
                }
                // Dates have no null branch: the string the converter returns is bound straight to
                // positions 5 and 6.
                statement.bindString(5, dateConverter.dateToString(entity.getActiveEndDate()));
                statement.bindString(6, dateConverter.dateToString(entity.getUsedDate()));
                // A null result from the type or status converter is stored as SQL NULL.
                final String _tmp = typeConverter.typeToString(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                final String _tmp_1 = typeConverter.statusToString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                if (entity.getImage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getImage());
                }
                // The flag is stored as an integer: true becomes 1, false becomes 0, and a null
                // flag stays NULL rather than defaulting to false.
                final Integer _tmp_2;
                if (entity.isUsed() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (entity.isUsed() ? 1 : 0);
                }
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_2);
                }
            }
        };
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<Coupon>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `coupon` (`index`,`member_id`,`coupon_id`,`coupon_product_title`,`active_end_date`,`used_date`,`coupon_type`,`coupon_status`,`coupon_image`,`is_used`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Coupon entity) {
                if (entity.getIndex() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getIndex());
                }
                if (entity.getMemberId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getMemberId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getId());
                }
                if (entity.getProductTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProductTitle());
                }
                statement.bindString(5, dateConverter.dateToString(entity.getActiveEndDate()));
                statement.bindString(6, dateConverter.dateToString(entity.getUsedDate()));
                final String _tmp = typeConverter.typeToString(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                final String _tmp_1 = typeConverter.statusToString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                if (entity.getImage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getImage());
                }
                final Integer _tmp_2;
                if (entity.isUsed() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (entity.isUsed() ? 1 : 0);
                }
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_2);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT rolls back just this statement and raises an error on a constraint
                // violation. Position 11 feeds the WHERE clause.
                return "UPDATE OR ABORT `coupon` SET `index` = ?,`member_id` = ?,`coupon_id` = ?,`coupon_product_title` = ?,`active_end_date` = ?,`used_date` = ?,`coupon_type` = ?,`coupon_status` = ?,`coupon_image` = ?,`is_used` = ? WHERE `coupon_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Coupon entity) {
                if (entity.getIndex() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getIndex());
                }
                if (entity.getMemberId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getMemberId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getId());
                }
                if (entity.getProductTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getProductTitle());
                }
                statement.bindString(5, dateConverter.dateToString(entity.getActiveEndDate()));
                statement.bindString(6, dateConverter.dateToString(entity.getUsedDate()));
                final String _tmp = typeConverter.typeToString(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                final String _tmp_1 = typeConverter.statusToString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                if (entity.getImage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getImage());
                }
                final Integer _tmp_2;
                if (entity.isUsed() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (entity.isUsed() ? 1 : 0);
                }
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_2);
                }
                // The same id also goes to position 3, so an update can't move a row to a new
                // coupon_id. A coupon with a null id matches no row, because coupon_id = NULL is
                // never true in SQL.
                if (entity.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getId());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the converted type string, so only rows stored with exactly that
                // string are removed.
                return "DELETE FROM coupon WHERE coupon_type = ?";
            }
        };
    }

    @Override
    public Object updateMember(final Coupon coupon, final Continuation<? super Unit> continuation) {
        // Runs UpdateCouponCallable as a suspend call with inTransaction true; the returned Object
        // is the suspend result for the given continuation.
        return CoroutinesRoom.execute(this.database, true, new UpdateCouponCallable(this, coupon), continuation);
    }

    @Override
    public void deleteByType(final CouponType type) {
        // Refuses to run as a blocking call inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts and released in the finally block
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        final String _tmp = this.typeConverter.typeToString(type);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        // Room rejects this write on the main thread.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // If setTransactionSuccessful is never reached, endTransaction rolls the delete back.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public int countByType(final CouponType type) {
        // A null type string binds NULL, and coupon_type = NULL matches nothing, so the count is
        // then 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM coupon WHERE coupon_type = ?", 1);
        final String _tmp = this.typeConverter.typeToString(type);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row; the fallback to 0 only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including a failed
            // read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<Coupon>> observeByType(final CouponType type, final int limit) {
        // Rows come back in ascending index, the order insertIndexed assigns, so a limit of N
        // gives the first N coupons of the type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupon WHERE coupon_type = ? ORDER BY `index` LIMIT ?", 2);
        final String _tmp = this.typeConverter.typeToString(type);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        // SQLite treats a negative LIMIT as no limit, and a limit of 0 yields an empty list.
        _statement.bindLong(2,limit);
        // The Flow reruns the callable each time the coupon table changes and emits a fresh list.
        // inTransaction is false, so each run is a plain query.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"coupon"}, new Callable<List<Coupon>>() {
            @Override
            public List<Coupon> call() {
                // The same bound statement is reused on every rerun, which is why it is released
                // only in finalize and not after each query.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // here.
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
                    final int _cursorIndexOfProductTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_product_title");
                    final int _cursorIndexOfActiveEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_end_date");
                    final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "used_date");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_type");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_status");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_image");
                    final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_used");
                    // Sized to the row count so the list doesn't grow while filling.
                    final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Coupon _item;
                        final Integer _tmpIndex;
                        // NULL is checked first because reading it with getInt would turn a
                        // missing value into a number.
                        if (_cursor.isNull(_cursorIndexOfIndex)) {
                            _tmpIndex = null;
                        } else {
                            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        }
                        final Integer _tmpMemberId;
                        if (_cursor.isNull(_cursorIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
                        }
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpProductTitle;
                        if (_cursor.isNull(_cursorIndexOfProductTitle)) {
                            _tmpProductTitle = null;
                        } else {
                            _tmpProductTitle = _cursor.getString(_cursorIndexOfProductTitle);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfActiveEndDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfActiveEndDate);
                        }
                        // The nullable string, null included, goes to the converter to rebuild the
                        // LocalDateTime.
                        final LocalDateTime _tmpActiveEndDate = dateConverter.stringToDate(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUsedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUsedDate);
                        }
                        final LocalDateTime _tmpUsedDate = dateConverter.stringToDate(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        // The converter is only null-checked. The strings are turned back into
                        // enums by the companion from methods, and a NULL column yields a null
                        // type or status.
                        Objects.requireNonNull(typeConverter);
                        final CouponType _tmpType = (_tmp_2 == null) ? null : CouponType.Companion.from(_tmp_2);

                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        Objects.requireNonNull(typeConverter);
                        final CouponStatus _tmpStatus = (_tmp_3 == null) ? null : CouponStatus.Companion.from(_tmp_3);

                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final Boolean _tmpIsUsed;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsUsed)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsUsed);
                        }
                        // Any nonzero integer reads as true, 0 as false and NULL as a null
                        // Boolean, mirroring how the adapters store the flag.
                        if (_tmp_4 == null) {
                            _tmpIsUsed = null;
                        } else {
                            final boolean _tmp_5;
                            _tmp_5 = _tmp_4 != 0;
                            _tmpIsUsed = _tmp_5;
                        }
                        // Constructor arguments follow the table's column order, index first and
                        // is_used last.
                        _item = new Coupon(_tmpIndex,_tmpMemberId,_tmpId,_tmpProductTitle,_tmpActiveEndDate,_tmpUsedDate,_tmpType,_tmpStatus,_tmpImage,_tmpIsUsed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only once the callable is collected, since the flow may
            // run it many times.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, Coupon> pagingByType(final CouponType type) {
        // No LIMIT here: the paging source adds its own limit and offset over this query. Ordering
        // by index keeps pages in the insertion numbering.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupon WHERE coupon_type = ? ORDER BY `index`", 1);
        final String _tmp = this.typeConverter.typeToString(type);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        // Every create call builds a new CouponPagingSource over the same bound statement,
        // watching the coupon table.
        return new DataSource.Factory<Integer, Coupon>() {
            @Override
            public DataSource<Integer, Coupon> create() {
                return new CouponPagingSource(CouponDaoImpl.this, database, _statement, false, true, "coupon");
            }
        };
    }

    @Override
    public boolean existsByType(final CouponType type) {
        // LIMIT 1 stops at the first matching row, so at most one row is read however many coupons
        // of the type exist.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT 1 FROM coupon WHERE coupon_type = ? LIMIT 1", 1);
        final String _tmp = this.typeConverter.typeToString(type);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final boolean _result;
            // Any row means a match. The value read is the literal 1, so the result is true; an
            // empty cursor gives false.
            if (_cursor.moveToFirst()) {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(0);
                _result = _tmp_1 != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts with the replace adapter in one transaction and returns the row ids in list order.
     * CouponDaoBase.insertIndexed calls it inside that method's own transaction, where this begin
     * nests.
     */
    public List<Long> insertAll(final List<? extends Coupon> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // If any row fails, the exception skips setTransactionSuccessful and endTransaction
            // rolls every row of the batch back.
            final List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Wraps the base method's count and insert in one transaction. The new indexes are computed
     * and written together, and a failure anywhere rolls back the whole batch.
     */
    @Override
    public void insertIndexed(final List<Coupon> list, final CouponType type) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            super.insertIndexed(list, type);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
