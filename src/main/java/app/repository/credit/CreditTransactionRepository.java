/*
 * Declares the session-scoped store for credit transactions. It exposes a LiveData of paged
 * transactions that a boundary callback keeps growing, and calls that cache, clear or test a
 * session's cached pages. It also has Continuation-taking calls that load or refresh a page of
 * transactions and submit a pending transfer. Every method is keyed by the session id string.
 */
package app.repository.credit;

import androidx.lifecycle.LiveData;

import androidx.paging.PagedList;

import com.evbevo.minor.tcc.model.common.Empty;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.credit.CreditTransaction;
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList;
import com.evbevo.minor.tcc.model.credit.CreditTransferPending;

import kotlin.coroutines.Continuation;

public interface CreditTransactionRepository {
    LiveData<PagedList<CreditTransaction>> getTransactions(String sid, PagedList.BoundaryCallback<CreditTransaction> callback);

    void cacheTransactionPage(String sid, CreditTransactionPagedList transactions);

    /**
     * This and the other Continuation-taking methods follow the Kotlin suspend convention: the
     * Result comes back through the continuation, and the Object return can be the
     * coroutine-suspended marker instead of a value.
     */
    Object loadTransactionPage(String sid, int index, int count, Continuation<? super Result<CreditTransactionPagedList>> continuation);

    void clearTransactions(String sid);

    boolean isTransactionCached(String sid);

    Object submitTransfer(String sid, CreditTransferPending pending, Continuation<? super Result<Empty>> continuation);

    Object refreshTransactionPage(String sid, int startIndex, int count, Continuation<? super Result<CreditTransactionPagedList>> continuation);

    public final static class RepositoryDefaults {
        public static boolean isTransactionCached(CreditTransactionRepository _this, String sid, int flags, Object obj) {
            return _this.isTransactionCached(null);
        }
    }
}
