package app.transfer;

import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferActivity;

/** Implemented by the activity component to inject a WalletTransferActivity. */
public interface TransferActivityInjector {
    /**
     * Called once per activity instance to fill its injected members.
     */
    void injectWalletTransferActivity(WalletTransferActivity activity);
}
