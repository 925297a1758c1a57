package app.transfer;

import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferFragment;

/** Implemented by the fragment component to inject a WalletTransferFragment. */
public interface TransferFragmentInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void inject(WalletTransferFragment fragment);
}
