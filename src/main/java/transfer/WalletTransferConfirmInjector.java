/*
 * Contract the fragment component implements to inject the confirmation fragment.
 */
package transfer;

import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment;

public interface WalletTransferConfirmInjector {
    void injectFragment(WalletTransferConfirmFragment walletTransferConfirmFragment);
}
