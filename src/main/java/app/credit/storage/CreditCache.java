/*
 * Appends one page of credit transactions to a card's stored rows. Each item is stamped with the
 * card id and with a running index that starts after the rows already stored. The items then go to
 * the bulk insert of CreditTransactionDao, which also implements the abstract per-card queries.
 */
package app.credit.storage;

import androidx.paging.DataSource;

import app.dao.BaseDao;

import kotlin.collections.CollectionsKt;

import com.evbevo.minor.tcc.model.credit.CreditTransaction;
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreditCache implements BaseDao<CreditTransaction> {

  public void insertForCard(CreditTransactionPagedList pagedList, String cardId) {
    Intrinsics.checkNotNullParameter(pagedList, "pagedList");
    // The existing row count becomes the first new index. With 3 stored rows, a page of 2 gets
    // indices 3 and 4, so pagedByCardId's ORDER BY index keeps arrival order.
    int index = countByCardId(cardId);
    Iterable<?> transactions = pagedList.getList();
    // A null list inserts nothing.
    if (transactions == null) {
      return;
    }
    ArrayList<CreditTransaction> indexed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transactions, 10));
    int position = 0;
    for (Object item : transactions) {
      int index2 = position++;
      if (index2 < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      CreditTransaction creditTransaction = (CreditTransaction) item;
      creditTransaction.setCardId(cardId);
      creditTransaction.setIndex(Integer.valueOf(Integer.valueOf(index2) + index));
      indexed.add(creditTransaction);
    }
    // The bulk insert is only provided by the generated DAO.
    ((CreditTransactionDao) this).insertAll(indexed);
  }

  public abstract void deleteByCardId(String cardId);

  public abstract int countByCardId(String cardId);

  public abstract DataSource.Factory<Integer, CreditTransaction> pagedByCardId(String cardId);

  public abstract boolean existsByCardId(String cardId);
}
