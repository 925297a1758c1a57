/*
 * The injection entry point that WalletAddCardInjectListener casts the activity component to so it
 * can inject a WalletAddCardActivity.
 */
package app.wallet.addcard;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.WalletAddCardActivity;

public interface WalletAddCardInjector {
    void injectWalletAddCardActivity(WalletAddCardActivity activity);
}
