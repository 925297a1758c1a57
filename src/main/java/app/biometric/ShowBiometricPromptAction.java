package app.biometric;

import androidx.biometric.BiometricPrompt;

import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import biometric.BiometricHelper;

import ng.o_2;

import r9.c9_2;

import yg.l_2;

import zg.i_2;

/**
 * Builds a biometric prompt bound to the view model's callback and starts authentication.
 */
public final class ShowBiometricPromptAction extends i_2 implements l_2 {

    public final RegisterBiometricFragment fragment;

    public ShowBiometricPromptAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object u(Object p) {
        o_2 unit = (o_2) p;
        c9_2.i(unit, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        BiometricHelper.Companion companion = BiometricHelper.Companion;
        // The prompt reports results to the view model's callback, not to this action.
        BiometricPrompt biometricPrompt = companion.createPrompt(registerBiometricFragment, registerBiometricFragment.getViewModel().authenticationCallback);
        BiometricPrompt.PromptInfo promptInfo = BiometricHelper.Companion.buildPromptInfo(companion, registerBiometricFragment.r0(), false, null, null, 14);
        // When no prompt info can be built, authentication is skipped silently and nothing is
        // shown.
        if (promptInfo != null) {
            biometricPrompt.authenticate(promptInfo);
        }
        return o_2.a;
    }
}
