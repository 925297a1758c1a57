/*
 * Injection contract whose inject method fills in a RegisterBiometricFragment's dependencies.
 */
package app.biometric;

import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

public interface RegisterBiometricComponent {

    void inject(RegisterBiometricFragment injectTarget);
}
