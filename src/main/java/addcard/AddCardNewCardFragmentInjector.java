/*
 * Injection hook that the generated component is cast to for AddCardNewCardFragment.
 */
package addcard;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard.AddCardNewCardFragment;

public interface AddCardNewCardFragmentInjector {
    void injectFragment(AddCardNewCardFragment fragment);
}
