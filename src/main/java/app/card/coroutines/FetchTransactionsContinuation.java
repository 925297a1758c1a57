/*
 * Holds the suspended state of TransactionHistoryViewModel's fetchTransactions. When the awaited
 * call resumes, invokeSuspend stores the outcome in result and calls fetchTransactions again
 * through its accessor, passing this same continuation so the function continues from the saved
 * label rather than starting over.
 */
package app.card.coroutines;

import com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel", f = "TransactionHistoryViewModel.kt", l = {83}, m = "fetchTransactions")
public final class FetchTransactionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransactionHistoryViewModel viewModel;

    public FetchTransactionsContinuation(TransactionHistoryViewModel transactionHistoryViewModel, Continuation<? super FetchTransactionsContinuation> continuation) {
        super(continuation);
        this.viewModel = transactionHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed before fetchTransactions
        // is re-entered with it; the low bits still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return TransactionHistoryViewModel.access$fetchTransactions(this.viewModel, this);
    }
}
