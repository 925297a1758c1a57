/*
 * Injection entry point for the wallet change-card activity.
 */
package wallet.changecard;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.WalletChangeCardActivity;

public interface ChangeCardActivityInjector {
  void inject(WalletChangeCardActivity activity);
}
