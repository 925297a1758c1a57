/*
 * Single-argument function object that shows the system biometric prompt for the registration
 * screen. It builds a BiometricPrompt bound to the fragment and the view model's authentication
 * callback, builds prompt info from the fragment's context, and starts authentication. Results
 * reach the view model through that callback, not through this object's return value.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;

import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import biometric.BiometricHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowBiometricPromptAction extends Lambda implements Function1 {

    public final RegisterBiometricFragment fragment;

    public ShowBiometricPromptAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = (Unit) p;
        Intrinsics.checkNotNullParameter(unit, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        BiometricHelper.Companion companion = BiometricHelper.Companion;
        BiometricPrompt biometricPrompt = companion.createPrompt(registerBiometricFragment, registerBiometricFragment.getViewModel().authenticationCallback);
        BiometricPrompt.PromptInfo promptInfo = companion.buildPromptInfo(registerBiometricFragment.requireContext(), false, null, null);
        // When buildPromptInfo returns null, no prompt is shown and nothing reports it.
        if (promptInfo != null) {
            biometricPrompt.authenticate(promptInfo);
        }
        return Unit.INSTANCE;
    }
}
