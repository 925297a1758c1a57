/*
 * Coroutine body that moves a pending credit transfer's amount between two cached card balances
 * through the view model's card repository. The pending transfer and the view model are captured
 * at construction. create and invoke each build a fresh copy that carries them, and invokeSuspend
 * does the work in one pass without suspending.
 */
package transfer;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.credit.CreditTransferPending;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel$adjustCardsBalanceInCache$2", f = "WalletTransferConfirmViewModel.kt", l = {}, m = "invokeSuspend")
public final class AdjustCardsBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreditTransferPending $pending;
    public final WalletTransferConfirmViewModel this$0;

    // The arity 2 passed to the superclass matches the two-argument invoke.
    public AdjustCardsBalanceCoroutine(CreditTransferPending creditTransferPending, WalletTransferConfirmViewModel walletTransferConfirmViewModel, Continuation<? super AdjustCardsBalanceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$pending = creditTransferPending;
        this.this$0 = walletTransferConfirmViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdjustCardsBalanceCoroutine(this.$pending, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs a new instance bound to the caller's continuation, so this instance's state is
        // never reused; the result of invokeSuspend is discarded and Unit returned.
        AdjustCardsBalanceCoroutine coroutine = new AdjustCardsBalanceCoroutine(this.$pending, this.this$0, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, so no balance changes after an
        // upstream failure.
        ResultKt.throwOnFailure(obj);
        Card source = this.$pending.getSource();
        // Source is debited first. Example: source credit 100 and pending 30 give 70; destination
        // credit 20 becomes 50. If this update throws, the destination is left unchanged.
        this.this$0.cardRepository.updateBalance(source.getNumber(), source.getCreditAmount() - this.$pending.getCreditAmount());
        Card destination = this.$pending.getDestination();
        this.this$0.cardRepository.updateBalance(destination.getNumber(), destination.getCreditAmount() + this.$pending.getCreditAmount());
        return Unit.INSTANCE;
    }
}
