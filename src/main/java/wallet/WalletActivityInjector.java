/*
 * Injection entry point that the activity's Hilt component is cast to.
 */
package wallet;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletActivity;

public interface WalletActivityInjector {
    void injectWalletActivity(WalletActivity walletActivity);
}
