/*
 * Callback that receives a bundle on the registration mobile screen. It copies the bundle's
 * "mobileNo" string into the registration view model's phoneNumber, then navigates to the OTP
 * verify destination with that same bundle as its arguments.
 */
package app.register.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OtpVerifyNavigateAction extends Lambda implements Function1 {
    public final RegisterMobileFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "it");
        RegisterMobileFragment registerMobileFragment = this.fragment;
        int i = RegisterMobileFragment.classInit;
        Objects.requireNonNull(registerMobileFragment);
        // getString gives null when the bundle has no "mobileNo" key, and phoneNumber then becomes
        // null.
        registerMobileFragment.getRegisterViewModel().phoneNumber = bundle.getString("mobileNo");
        Intrinsics.checkParameterIsNotNull(registerMobileFragment, "$this$findNavController");
        // The controller comes from the enclosing navigation host and throws if the fragment is
        // not inside one.
        NavController controller = NavHostFragment.findNavController(registerMobileFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The whole incoming bundle is forwarded, so "mobileNo" and any other keys it holds reach
        // the OTP screen.
        controller.navigate(R.id.action_register_nav_mobile_to_otp_verify, bundle, null, null);
        return Unit.INSTANCE;
    }

    public OtpVerifyNavigateAction(RegisterMobileFragment registerMobileFragment) {
        super(1);
        this.fragment = registerMobileFragment;
    }
}
