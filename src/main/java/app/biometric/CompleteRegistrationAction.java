package app.biometric;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import ng.o_2;

import r9.c9_2;

import yg.l_2;

import zg.i_2;

/**
 * Handles skipping biometrics: saves the setting as disabled, then goes to the completion screen.
 */
public final class CompleteRegistrationAction extends i_2 implements l_2 {

    public final RegisterBiometricFragment fragment;

    public CompleteRegistrationAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object u(Object p) {
        o_2 unit = (o_2) p;
        c9_2.i(unit, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        // The preference is written before navigating, so later screens read the disabled state.
        registerBiometricFragment.getViewModel().preferences.setBiometricEnabled(false);
        RegisterBiometricFragment registerBiometricFragment2 = this.fragment;
        c9_2.j(registerBiometricFragment2, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(registerBiometricFragment2);
        c9_2.e(navController, "NavHostFragment.findNavController(this)");
        // The action id must exist from the current destination, otherwise navigate throws.
        navController.navigate(R.id.action_register_nav_biometric_to_complete, null, null, null);
        return o_2.a;
    }
}
