/*
 * Implements the product DAO on Room. Statements for insert-or-replace, insert-or-ignore, update
 * by product_id and two deletes are built once in the constructor and reused on each call. The
 * write methods wrap their work in transactions and assert they are off the main thread.
 * insertPage and clearIfAny open an outer transaction so the base-class logic and the calls nested
 * inside it commit or roll back together. The paging UI reads through pageByCategory, whose
 * factory creates ProductCursorReader instances that share this DAO's credit-code converter. The
 * category filters treat a null category as matching rows whose category_id is NULL.
 */
package app.product.db;

import android.database.Cursor;

import app.credit.convert.CreditMoshiConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import com.evbevo.minor.tcc.model.shop.product.Product;
import com.evbevo.minor.tcc.model.shop.product.ProductPagedList;
import com.evbevo.minor.tcc.model.shop.product.ProductPriceTag;

import androidx.paging.DataSource;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProductDaoImpl extends ProductDaoBase {
    /**
     * The database that every statement and transaction here runs against; InsertProductCallable
     * and ProductCursorReader also read it.
     */
    public final RoomDatabase database;

    /**
     * Used by insertProducts. INSERT OR REPLACE deletes any row that conflicts on a uniqueness
     * constraint and then inserts the new one.
     */
    public final EntityInsertionAdapter<Product> insertAdapter;
    /**
     * Binds exactly like insertAdapter, but a conflicting row is skipped rather than replaced.
     */
    public final EntityInsertionAdapter<Product> insertOrIgnoreAdapter;
    /**
     * Rewrites every column of the row whose product_id matches the product's id; updateMember
     * uses it through InsertProductCallable.
     */
    public final EntityDeletionOrUpdateAdapter<Product> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteCategoryStatement;
    /**
     * Converts between CreditCode and the string stored in product_credit_code;
     * ProductCursorReader also uses it through the owner field.
     */
    public final CreditMoshiConverter converter = new CreditMoshiConverter(0);

    public ProductDaoImpl(RoomDatabase __db) {
        this.database = __db;
        new AtomicBoolean(false);
        // Insert product
        insertAdapter = new EntityInsertionAdapter<Product>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                // Parameters 1 to 10 follow the column list in createQuery, and each null field
                // binds SQL NULL instead of a default.
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex());
                }
                if (value.getMemberId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMemberId());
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
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCategoryId());
                }
                // The price tag is flattened into three columns. A null tag writes NULL to all
                // three, which ProductCursorReader reads back as a null tag.
                final ProductPriceTag tmpPriceTag = value.getPriceTag();
                if (tmpPriceTag != null) {
                    // The converter's result may be null, in which case the column is stored as
                    // NULL.
                    String _tmpCreditCode = converter.codeToString(tmpPriceTag.getCreditCode());
                    if (_tmpCreditCode == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpCreditCode);
                    }
                    if (tmpPriceTag.getPrice() == null) {
                        stmt.bindNull(9);
                    } else {
                        // The Float price is widened to double for binding.
                        stmt.bindDouble(9, tmpPriceTag.getPrice());
                    }
                    if (tmpPriceTag.getCreditName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, tmpPriceTag.getCreditName());
                    }
                } else {
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `product` (`index`,`member_id`,`product_id`,`product_image`,`product_title`,`product_description`,`category_id`,`product_credit_code`,`product_price`,`product_credit_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Uses the same binding as insertAdapter, so the two statements differ only in their
        // conflict clause.
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<Product>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex());
                }
                if (value.getMemberId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMemberId());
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
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCategoryId());
                }
                final ProductPriceTag tmpPriceTag = value.getPriceTag();
                if (tmpPriceTag != null) {
                    String _tmpCreditCode = converter.codeToString(tmpPriceTag.getCreditCode());
                    if (_tmpCreditCode == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpCreditCode);
                    }
                    if (tmpPriceTag.getPrice() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindDouble(9, tmpPriceTag.getPrice());
                    }
                    if (tmpPriceTag.getCreditName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, tmpPriceTag.getCreditName());
                    }
                } else {
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `product` (`index`,`member_id`,`product_id`,`product_image`,`product_title`,`product_description`,`category_id`,`product_credit_code`,`product_price`,`product_credit_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds the ten SET values the same way the insert adapters do, then binds the id again as
        // parameter 11 for the WHERE clause.
        updateAdapter = new EntityDeletionOrUpdateAdapter<Product>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                if (value.getIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIndex());
                }
                if (value.getMemberId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMemberId());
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
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCategoryId());
                }
                final ProductPriceTag tmpPriceTag = value.getPriceTag();
                if (tmpPriceTag != null) {
                    String _tmpCreditCode = converter.codeToString(tmpPriceTag.getCreditCode());
                    if (_tmpCreditCode == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpCreditCode);
                    }
                    if (tmpPriceTag.getPrice() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindDouble(9, tmpPriceTag.getPrice());
                    }
                    if (tmpPriceTag.getCreditName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, tmpPriceTag.getCreditName());
                    }
                } else {
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
                // Parameter 11 selects the row by the product's current id, and parameter 3 writes
                // that same id back, so product_id itself does not change.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement, which then propagates
                // out of InsertProductCallable and rolls its transaction back.
                return "UPDATE OR ABORT `product` SET `index` = ?,`member_id` = ?,`product_id` = ?,`product_image` = ?,`product_title` = ?,`product_description` = ?,`category_id` = ?,`product_credit_code` = ?,`product_price` = ?,`product_credit_name` = ? WHERE `product_id` = ?";
            }
        };
        // Deletes every row in the product table, whatever its category.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM product";
                return _query;
            }
        };
        // Deletes only rows filed under a category and keeps the rows whose category_id is NULL.
        this.deleteCategoryStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM product WHERE category_id IS NOT NULL";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object updateMember(Product body, Continuation<? super Unit> continuation) {
        // Suspends the caller while Room runs the callable on its transaction dispatcher; the true
        // flag selects that dispatcher.
        return CoroutinesRoom.execute(database, true,
                new InsertProductCallable(this, body), continuation);
    }

    @Override
    public void deleteCategorized() {
        // Throws if called from inside a suspending coroutine transaction, because this method
        // blocks.
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and release returns it so the next call
        // reuses it.
        final SupportSQLiteStatement _stmt = this.deleteCategoryStatement.acquire();
        // start a transaction
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, inside finally, so the statement is returned even
            // when the delete throws.
            this.deleteCategoryStatement.release(_stmt);
        }
    }

    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // start a transaction
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public boolean clearIfAny() {
        // start a transaction
        database.assertNotMainThread();
        // One transaction covers hasAny and clearAll, so no row can be added between the check and
        // the delete. clearAll's own transaction nests inside this one and commits only with it.
        database.beginTransaction();
        try {
            boolean deleted = false;
            if (hasAny()) {
                clearAll();
                deleted = true;
            }
            // Reached only if clearAll did not throw; otherwise the transaction stays unmarked and
            // endTransaction rolls it back.
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM product";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The false argument reads the cursor directly instead of copying it into memory first.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) without GROUP BY returns one row, so the 0 branch only covers an empty
            // cursor.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to Room's pool after the cursor closes, so it must not be used
            // once this method returns.
            _statement.release();
        }
    }

    @Override
    public int countInCategory(Integer category) {
        // The category is bound twice so that a null argument can match NULL rows, because
        // category_id == NULL is never true in SQL. For example, category 3 counts the rows
        // holding 3, and null counts only the rows with no category.
        final String _sql = "SELECT COUNT(*) FROM product WHERE category_id == ? OR (category_id IS NULL AND ? IS NULL)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, category);
        }
        // Parameter 2 repeats the same value for the IS NULL test.
        _argIndex = 2;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, category);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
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
    public DataSource.Factory<Integer, Product> pageByCategory(Integer category) {
        // Ordered by index, the position insertPage assigned, so rows appear in the order their
        // pages were inserted.
        final String _sql = "SELECT * FROM product WHERE category_id == ? OR (category_id IS NULL AND ? IS NULL) ORDER BY `index`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, category);
        }
        _argIndex = 2;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, category);
        }
        // Each create() builds a new reader over the same bound statement. After the product table
        // changes, the old reader is invalidated and the paging library calls create() again.
        return new DataSource.Factory<Integer, Product>() {
            @Override
            public DataSource<Integer, Product> create() {
                // inTransaction is false and registerObserver is true, with product as the watched
                // table.
                return new ProductCursorReader(ProductDaoImpl.this, database,
                        _statement, false, true, "product");
            }
        };
    }

    @Override
    public void insertPage(ProductPagedList pagedList, Integer category) {
        // start a transaction
        database.assertNotMainThread();
        // This outer transaction covers both count() and insertProducts() in the base method, so
        // the offset is read and the rows are inserted atomically.
        database.beginTransaction();
        try {
            super.insertPage(pagedList, category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean hasAny() {
        // Any existing row yields 1, so the result is true exactly when the table has at least one
        // row.
        final String _sql = "SELECT 1 FROM product LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasInCategory(Integer category) {
        // Uses the same null-aware category filter as countInCategory but stops at the first
        // matching row.
        final String _sql = "SELECT 1 FROM product WHERE category_id == ? OR (category_id IS NULL AND ? IS NULL) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, category);
        }
        _argIndex = 2;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, category);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces each product and returns SQLite row ids in list order. The base
     * insertPage calls it inside the transaction opened by the override here, so this transaction
     * nests.
     */
    public List<Long> insertProducts(List<? extends Product> list) {
        database.assertNotSuspendingTransaction();
        // start a transaction
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // On failure, setTransactionSuccessful is skipped and every row from this call is
            // rolled back.
            final List<Long> _result = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }


}
