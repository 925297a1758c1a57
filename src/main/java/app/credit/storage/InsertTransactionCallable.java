/*
 * Runs the DAO's update statement for one transaction inside a database transaction.
 * CreditTransactionDao.updateMember hands it to CoroutinesRoom, which needs a Callable result,
 * hence Unit.
 */
package app.credit.storage;

import androidx.room.RoomDatabase;

import com.evbevo.minor.tcc.model.credit.CreditTransaction;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertTransactionCallable implements Callable<Unit> {

  public final CreditTransactionDao dao;
  public final CreditTransaction transaction;

  public InsertTransactionCallable(CreditTransactionDao dao, CreditTransaction transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public Unit call() {
    RoomDatabase database = dao.database;
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The count of changed rows is dropped, so a transaction_id with no match updates nothing
      // and raises no error.
      dao.updateAdapter.handle(transaction);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
