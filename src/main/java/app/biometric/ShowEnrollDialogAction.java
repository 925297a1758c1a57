package app.biometric;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import dialog.AlertDialogWrapper;

import ng.o_2;

import r9.c9_2;

import yg.l_2;

import zg.i_2;

/**
 * Offers biometric enrollment in a dialog with enroll-now and later buttons.
 */
public final class ShowEnrollDialogAction extends i_2 implements l_2 {

    public final RegisterBiometricFragment fragment;

    public ShowEnrollDialogAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object u(Object p) {
        o_2 unit = (o_2) p;
        c9_2.i(unit, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        AlertDialogWrapper dialog = registerBiometricFragment.createAlertDialog();
        // With no dialog available, nothing is shown and the event is dropped.
        if (dialog != null) {
            dialog.setTitle(registerBiometricFragment.getString(R.string.alert_biometric_enroll_title));
            dialog.setMessage(registerBiometricFragment.getString(R.string.alert_biometric_enroll_message));
            // The positive button opens system enrollment; the negative button only closes the
            // dialog.
            dialog.setPositiveButton(registerBiometricFragment.getString(R.string.btn_enroll_now), new EnrollButtonClickAction(registerBiometricFragment));
            dialog.setNegativeButton(registerBiometricFragment.getString(R.string.action_later));
            dialog.show();
        }
        return o_2.a;
    }
}
