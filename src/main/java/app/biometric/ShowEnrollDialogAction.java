/*
 * Single-argument function object that offers biometric enrollment. It asks the fragment for an
 * alert dialog and fills in a title and a message. It adds an enroll-now button handled by
 * EnrollButtonClickAction, which opens enrollment through the fragment's enrollContract, and a
 * later button. Then it shows the dialog.
 */
package app.biometric;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import dialog.AlertDialogWrapper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowEnrollDialogAction extends Lambda implements Function1 {

    public final RegisterBiometricFragment fragment;

    public ShowEnrollDialogAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = (Unit) p;
        Intrinsics.checkNotNullParameter(unit, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        AlertDialogWrapper dialog = registerBiometricFragment.createAlertDialog();
        // createAlertDialog may return null; in that case the dialog is skipped silently and the
        // action still returns Unit.
        if (dialog != null) {
            dialog.setTitle(registerBiometricFragment.getString(R.string.alert_biometric_enroll_title));
            dialog.setMessage(registerBiometricFragment.getString(R.string.alert_biometric_enroll_message));
            dialog.setPositiveButton(registerBiometricFragment.getString(R.string.btn_enroll_now), new EnrollButtonClickAction(registerBiometricFragment));
            // The negative button gets only a label; no click handler is passed here.
            dialog.setNegativeButton(registerBiometricFragment.getString(R.string.action_later));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
