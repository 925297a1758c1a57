package app.biometric;

import android.content.Context;
import android.view.View;

import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import dialog.AlertDialogWrapper;

import ng.o_2;

import r9.c9_2;

import yg.p_2;

import zg.i_2;

/**
 * Two-argument click handler for the enroll button; starts the system enrollment screen.
 */
public final class EnrollButtonClickAction extends i_2 implements p_2 {

    public final RegisterBiometricFragment fragment;

    public EnrollButtonClickAction(RegisterBiometricFragment registerBiometricFragment) {
        super(2);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object s(Object p0, Object p1) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) p0;
        View view = (View) p1;
        c9_2.i(alertDialogWrapper, "$this$setPositiveButton");
        c9_2.i(view, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        d.d_2 contract = registerBiometricFragment.enrollContract;
        // The contract must be set before the dialog is used; if null, the call reports the
        // uninitialized field and throws.
        if (contract != null) {
            Context context = alertDialogWrapper.getContext();
            c9_2.g(context, "context");
            // Uses the dialog's context to build the enrollment intent.
            registerBiometricFragment.startActivity(contract.d(context));
            return o_2.a;
        }
        c9_2.r("enrollContract");
        throw null;
    }
}
