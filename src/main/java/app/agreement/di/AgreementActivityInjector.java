/*
 * Declares the injection entry point that the activity's generated component is cast to.
 */
package app.agreement.di;

import com.evbevo.minor.tcc.ui.agreement.AgreementActivity;

public interface AgreementActivityInjector {
    void inject(AgreementActivity activity);
}
