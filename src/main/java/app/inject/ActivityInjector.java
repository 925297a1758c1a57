/*
 * Injection entry point that the activity component is cast to, for the wallet transaction history
 * activity.
 */
package app.inject;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.WalletTransactionHistoryActivity;

public interface ActivityInjector {
    void inject(WalletTransactionHistoryActivity injectedActivity);
}
