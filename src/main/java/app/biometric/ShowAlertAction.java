/*
 * Single-argument function object that forwards an Alert to the fragment's showAlert. It returns
 * Unit, so it fits wherever a Kotlin (Alert) -> Unit callback is expected.
 */
package app.biometric;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowAlertAction extends Lambda implements Function1 {

    public final RegisterBiometricFragment fragment;

    public ShowAlertAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object invoke(Object p) {
        Alert alert = (Alert) p;
        // A null alert fails here with a Kotlin null-check exception before showAlert is reached.
        Intrinsics.checkNotNullParameter(alert, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        registerBiometricFragment.showAlert(alert);
        return Unit.INSTANCE;
    }
}
