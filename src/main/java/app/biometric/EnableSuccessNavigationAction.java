/*
 * Single-argument function object run on the success path of biometric setup. It turns on the
 * syncing flag in the fragment's view-model preferences, then navigates to the enable-success
 * destination. The navigation carries a bundle with one entry under the key "status": an
 * AppStatus.Success built from two string resources and a follow-on action id, which the status
 * screen can use for its message and next button.
 */
package app.biometric;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.AppStatus;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EnableSuccessNavigationAction extends Lambda implements Function1 {

    public final RegisterBiometricFragment fragment;

    public EnableSuccessNavigationAction(RegisterBiometricFragment registerBiometricFragment) {
        super(1);
        this.fragment = registerBiometricFragment;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = (Unit) p;
        Intrinsics.checkNotNullParameter(unit, "it");
        RegisterBiometricFragment registerBiometricFragment = this.fragment;
        int initGuard = RegisterBiometricFragment.INIT_GUARD;
        registerBiometricFragment.getViewModel().preferences.setSyncing(true);
        RegisterBiometricFragment registerBiometricFragment2 = this.fragment;
        Intrinsics.checkParameterIsNotNull(registerBiometricFragment2, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(registerBiometricFragment2);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        int destinationId = R.id.action_register_nav_biometric_to_enable_success;
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        String nextLabel = registerBiometricFragment2.getString(R.string.action_next);
        String successMessage = registerBiometricFragment2.getString(R.string.txt_biometric_success_msg);
        // The arguments are the status-to-complete action id, a null, the resolved success
        // message, the next-button label and true, in the order AppStatus.Success declares them.
        AppStatus.Success success = new AppStatus.Success(R.id.action_register_nav_status_to_complete, null, successMessage, nextLabel, true);
        // The key "status" has to match the argument name the destination reads, or that screen
        // receives no status.
        pairs[0] = new kotlin.Pair("status", success);
        navController.navigate(destinationId, androidx.core.os.BundleKt.bundleOf(pairs), null, null);
        return Unit.INSTANCE;
    }
}
