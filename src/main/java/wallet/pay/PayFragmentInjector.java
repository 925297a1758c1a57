/*
 * Hilt entry point that injects dependencies into the pay fragment.
 */
package wallet.pay;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

public interface PayFragmentInjector {

    void inject(PayFragment fragment);
}
