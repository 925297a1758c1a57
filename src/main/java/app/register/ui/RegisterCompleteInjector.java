/*
 * Injection entry point that fills in a RegisterCompleteFragment's dependencies; the Hilt base
 * class casts its component to this type.
 */
package app.register.ui;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteFragment;

public interface RegisterCompleteInjector {
    void injectRegisterComplete(RegisterCompleteFragment registerCompleteFragment);
}
