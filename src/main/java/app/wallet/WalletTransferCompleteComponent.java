/*
 * Component contract with one method that injects a WalletTransferCompleteFragment.
 */
package app.wallet;

import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteFragment;

public interface WalletTransferCompleteComponent {
    void inject(WalletTransferCompleteFragment fragment);
}
