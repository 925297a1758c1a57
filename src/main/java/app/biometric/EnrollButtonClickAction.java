/*
 * Two-argument function object used as the positive-button handler of the enroll dialog. Given the
 * dialog wrapper and the clicked view, it asks the fragment's enrollContract for an intent built
 * with the dialog's context, then starts that activity from the fragment.
 */
package app.biometric;

import contract.EnrollContract;
import android.content.Context;
import android.view.View;

import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import dialog.AlertDialogWrapper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EnrollButtonClickAction extends Lambda implements Function2 {

    public final RegisterBiometricFragment fragment;

    public EnrollButtonClickAction(RegisterBiometricFragment registerBiometricFragment) {
        super(2);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) p0;
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(view, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        EnrollContract contract = registerBiometricFragment.enrollContract;
        // enrollContract is a late-initialised property. If it was never set, the Kotlin runtime
        // throws UninitializedPropertyAccessException naming it, and the following throw null is
        // never reached.
        if (contract != null) {
            Context context = alertDialogWrapper.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            registerBiometricFragment.startActivity(contract.createIntent(context));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("enrollContract");
        throw null;
    }
}
