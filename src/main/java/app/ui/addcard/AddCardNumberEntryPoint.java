/*
 * Hilt entry point through which the generated component injects AddCardNumberFragment;
 * HiltFragmentBase.injectOnce casts its component to this type.
 */
package app.ui.addcard;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;

public interface AddCardNumberEntryPoint {
    void injectFragment(AddCardNumberFragment addCardNumberFragment);
}
