package app.wallet;

import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteFragment;

import core.NoValue;

import app.barcode2.NullChecks;

import functions.Callback;

import lambdas.BaseLambda;

/**
 * Callback that closes the fragment's host activity; requireActivity() throws if the fragment is
 * no longer attached.
 */
public final class FinishActivityAction extends BaseLambda implements Callback {
    public final
    WalletTransferCompleteFragment fragment;

    public FinishActivityAction(WalletTransferCompleteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        // The argument must be a NoValue; any other type fails the cast.
        NullChecks.checkNotNullParameter((NoValue) it, "it");
        fragment.requireActivity().finish();
        return NoValue.INSTANCE;
    }
}
