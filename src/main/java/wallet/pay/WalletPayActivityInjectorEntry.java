/*
 * Hilt entry point that injects dependencies into the wallet pay activity.
 */
package wallet.pay;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.WalletPayActivity;

public interface WalletPayActivityInjectorEntry {

    void inject(WalletPayActivity activity);
}
