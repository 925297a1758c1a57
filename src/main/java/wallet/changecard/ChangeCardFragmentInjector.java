/*
 * Injection entry point for the change-card fragment.
 */
package wallet.changecard;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.ChangeCardFragment;

public interface ChangeCardFragmentInjector {
  void inject(ChangeCardFragment fragment);
}
