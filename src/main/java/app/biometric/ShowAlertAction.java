package app.biometric;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import ng.o_2;

import r9.c9_2;

import yg.l_2;

import zg.i_2;

/**
 * One-argument callback that shows the received Alert on the fragment.
 */
public final class ShowAlertAction extends i_2 implements l_2 {

    public final RegisterBiometricFragment fragment;

    public ShowAlertAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object u(Object p) {
        // The cast throws if the emitted value is not an Alert.
        Alert alert = (Alert) p;
        c9_2.i(alert, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        registerBiometricFragment.showAlert(alert);
        return o_2.a;
    }
}
