/*
 * One-argument Kotlin function that, on invoke, checks its Unit argument is non-null, finishes the
 * fragment's host activity and returns Unit.
 */
package app.wallet;

import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final
    WalletTransferCompleteFragment fragment;

    public FinishActivityAction(WalletTransferCompleteFragment fragment) {
        // Arity 1 declares that this lambda takes one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
