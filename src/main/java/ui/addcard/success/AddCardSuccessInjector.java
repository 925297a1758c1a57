/*
 * Contract the fragment component implements to inject the add-card success fragment.
 */
package ui.addcard.success;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.success.AddCardSuccessFragment;

public interface AddCardSuccessInjector {
    void injectFragment(AddCardSuccessFragment addCardSuccessFragment);
}
