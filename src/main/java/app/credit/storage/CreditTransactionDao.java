/*
 * Room data access for the `transaction` table, looked up per card id. The constructor builds
 * three reusable statement adapters and one shared delete statement; the adapters bind the same
 * ten columns in the same order. The card queries bind the card id twice, so a null id matches
 * rows whose card_id is NULL. insertForCard wraps CreditCache's count-then-insert in one
 * transaction, and pagedByCardId hands a bound query to CreditTransactionQuery. updateMember runs
 * the update adapter through InsertTransactionCallable on a coroutine.
 */
package app.credit.storage;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import com.evbevo.minor.tcc.model.credit.CreditTransaction;
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converter.DateConverter;

import app.credit.convert.CreditMoshiConverter;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.paging.DataSource;

public final class CreditTransactionDao extends CreditCache {

  public final RoomDatabase database;

  public final EntityInsertionAdapter<CreditTransaction> insertAdapter;
  public final EntityInsertionAdapter<CreditTransaction> insertIgnoreAdapter;
  public final EntityDeletionOrUpdateAdapter<CreditTransaction> updateAdapter;
  public final SharedSQLiteStatement deleteAdapter;

  /**
   * Encodes the transaction type and credit code to strings on write. CreditTransactionQuery reads
   * this same instance through dao to decode them.
   */
  public final CreditMoshiConverter converters = new CreditMoshiConverter(0);
  /**
   * Converts the transaction date to the text stored in transaction_date, and back again when
   * CreditTransactionQuery reads rows.
   */
  public final DateConverter dateConverter = new DateConverter();

  public CreditTransactionDao(RoomDatabase __db) {
    super();
    this.database = __db;
    new AtomicBoolean(false);
    // Used by insertAll. A row that conflicts with an existing one on a unique constraint replaces
    // the stored row instead of failing.
    this.insertAdapter = new EntityInsertionAdapter<CreditTransaction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `transaction` (`index`,`member_id`,`card_id`,`transaction_id`,`transaction_name`,`transaction_type`,`transaction_date`,`credit_code`,`credit_amount`,`credit_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditTransaction value) {
        // Placeholders 1 to 10 follow the column list in createQuery. Each nullable field is
        // checked and bound as SQL NULL when absent.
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
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }


        // Type and code are stored as converter strings, and a null from the converter is stored
        // as NULL.
        String _tmp = converters.transactionTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The date is stored as the text DateConverter produces.
        stmt.bindString(7, dateConverter.toTimestamp(value.getDate()));
        String _tmp_1 = converters.codeToString(value.getCreditCode());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getCreditAmount() == null) {
          stmt.bindNull(9);
        } else {
          // The amount is stored as REAL, while CreditTransactionQuery reads it back with
          // getFloat.
          stmt.bindDouble(9, value.getCreditAmount());
        }
        if (value.getCreditName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreditName());
        }
      }
    };
    // Binds exactly as insertAdapter does, but a conflicting row is skipped and the existing one
    // is kept.
    this.insertIgnoreAdapter = new EntityInsertionAdapter<CreditTransaction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `transaction` (`index`,`member_id`,`card_id`,`transaction_id`,`transaction_name`,`transaction_type`,`transaction_date`,`credit_code`,`credit_amount`,`credit_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditTransaction value) {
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
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }

        String _tmp = converters.transactionTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }

        stmt.bindString(7, dateConverter.toTimestamp(value.getDate()));

        String _tmp_1 = converters.codeToString(value.getCreditCode());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getCreditAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getCreditAmount());
        }
        if (value.getCreditName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreditName());
        }
      }
    };
    new AtomicBoolean(false);
    // Rewrites every column of the row whose transaction_id matches. A constraint violation aborts
    // this statement.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CreditTransaction>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `transaction` SET `index` = ?,`member_id` = ?,`card_id` = ?,`transaction_id` = ?,`transaction_name` = ?,`transaction_type` = ?,`transaction_date` = ?,`credit_code` = ?,`credit_amount` = ?,`credit_name` = ? WHERE `transaction_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditTransaction value) {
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
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }

        final String _tmp = converters.transactionTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }

        stmt.bindString(7, dateConverter.toTimestamp(value.getDate()));

        final String _tmp_1 = converters.codeToString(value.getCreditCode());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getCreditAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getCreditAmount());
        }
        if (value.getCreditName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreditName());
        }
        // Placeholder 11 is the WHERE key, so the id is bound twice: once as the new value in slot
        // 4 and once to find the row.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    // A single compiled statement reused across calls. deleteByCardId acquires it and releases it
    // back.
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, `card_id = NULL` is never true. Binding the second placeholder to the same value
        // lets a null card id delete rows whose card_id is NULL.
        return "DELETE FROM `transaction` WHERE card_id = ? OR (card_id IS NULL AND ? IS NULL)";
      }
    };
  }


  @Override
  public Object updateMember(CreditTransaction transaction, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new InsertTransactionCallable(this, transaction), continuation);
  }

  @Override
  public void deleteByCardId(String cardId) {
    this.database.assertNotSuspendingTransaction();
    // The release in finally returns the shared statement even when the delete throws.
    final SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
    if (cardId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, cardId);
    }
    if (cardId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, cardId);
    }
    this.database.assertNotMainThread();
    // setTransactionSuccessful before endTransaction commits the delete. If executeUpdateDelete
    // throws, endTransaction rolls it back.
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAdapter.release(stmt);
    }
  }

  @Override
  public int countByCardId(String cardId) {
    final String _sql = "SELECT COUNT(*) FROM `transaction` WHERE card_id = ? OR (card_id IS NULL AND ? IS NULL)";
    // Takes a pooled query with two argument slots, and the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    _argIndex = 2;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs and blocks on the calling thread; false means the cursor is not copied.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // A card with no rows gives 0, so insertForCard starts numbering at 0.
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
  public DataSource.Factory<Integer, CreditTransaction> pagedByCardId(String cardId) {
    // Rows come out in index order, which is the running position insertForCard assigned, so pages
    // follow arrival order.
    final String _sql = "SELECT * FROM `transaction` WHERE card_id = ? OR (card_id IS NULL AND ? IS NULL) ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }

    _argIndex = 2;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }

    // The statement is bound once here and shared by every data source this factory creates.
    return new DataSource.Factory<Integer, CreditTransaction>() {
      @Override
      public CreditTransactionQuery create() {
        // computeCount true lets the source count matching rows. The table name makes Room
        // invalidate the source when `transaction` changes.
        return new CreditTransactionQuery(CreditTransactionDao.this, CreditTransactionDao.this.database, _statement, false, true, "transaction");
      }
    };
  }

  @Override
  public boolean existsByCardId(String cardId) {
    // LIMIT 1 stops at the first match. Any row yields 1 and so true, while an empty cursor means
    // the card has no rows.
    final String _sql = "SELECT 1 FROM `transaction` WHERE card_id = ? OR (card_id IS NULL AND ? IS NULL) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    _argIndex = 2;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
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
  public void insertForCard(CreditTransactionPagedList pagedList, String cardId) {

    // The count inside super.insertForCard and the bulk insert share this transaction, so both
    // commit together or not at all. insertAll's own begin and end nest inside it.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      super.insertForCard(pagedList, cardId);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Every item goes through insertAdapter, so an item that conflicts with a stored row replaces
   * it. The method returns the row ids in list order.
   */
  public List<Long> insertAll(List<? extends CreditTransaction> list) {
    this.database.assertNotSuspendingTransaction();
    List<Long> result;
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      result = insertAdapter.insertAndReturnIdsList(list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return result;
  }
}
