/*
 * Single-argument function object that ends the biometric step of registration without turning
 * sync on. It clears the syncing flag in the fragment's view-model preferences, then navigates
 * from the biometric screen to the completion destination. The fragment captured at construction
 * is its only state. The fragment must be attached to a navigation host, because
 * NavHostFragment.findNavController throws otherwise.
 */
package app.biometric;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CompleteRegistrationAction extends Lambda implements Function1 {

    public final RegisterBiometricFragment fragment;

    public CompleteRegistrationAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = (Unit) p;
        Intrinsics.checkNotNullParameter(unit, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        // Syncing is written as false before navigation, so the flag is set by the time the
        // completion destination is opened.
        registerBiometricFragment.getViewModel().preferences.setSyncing(false);
        RegisterBiometricFragment registerBiometricFragment2 = this.fragment;
        Intrinsics.checkParameterIsNotNull(registerBiometricFragment2, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(registerBiometricFragment2);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_register_nav_biometric_to_complete, null, null, null);
        return Unit.INSTANCE;
    }
}
