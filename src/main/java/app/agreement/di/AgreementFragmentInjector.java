/*
 * Declares the injection entry point that the fragment's generated component is cast to.
 */
package app.agreement.di;

import com.evbevo.minor.tcc.ui.agreement.AgreementFragment;

public interface AgreementFragmentInjector {
    void inject(AgreementFragment fragment);
}
