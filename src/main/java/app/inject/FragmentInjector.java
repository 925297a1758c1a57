/*
 * Injection entry point that the fragment component is cast to, for the transaction history
 * fragment.
 */
package app.inject;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.TransactionHistoryFragment;

public interface FragmentInjector {
    void inject(TransactionHistoryFragment injectedFragment);
}
