/*
 * Single-method callback that is handed a WalletFragment to act on.
 */
package wallet;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;

public interface WalletFragmentCallback {
    void accept(WalletFragment walletFragment);
}
