/*
 * Callback that takes a yes/no member choice. It marks the fragment's OTPVerified argument with
 * that choice, stores it on the fragment's RegisterViewModel and navigates on to the details
 * screen.
 */
package registerexisting;

import android.os.Bundle;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.otp.OTPVerified;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

public final class MemberChoiceLambda extends Lambda implements Function1 {
    public final RegisterExistingMemberFragment fragment;

    public MemberChoiceLambda(RegisterExistingMemberFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean; null fails on unboxing.
        boolean bool = (Boolean) obj;
        RegisterViewModel viewModel = (RegisterViewModel) fragment.viewModel.getValue();
        Bundle bundle = fragment.getArguments();
        // With no arguments or no "otpVerified" entry this is null, and null is still written to
        // the view model before navigating.
        OTPVerified otpVerified = bundle == null ? null : (OTPVerified) bundle.getParcelable("otpVerified");
        if (otpVerified != null) {
            otpVerified.setMember(bool);
        }
        viewModel.otpVerified = otpVerified;
        NavHostFragment.findNavController(fragment).navigate(R.id.action_register_nav_exist_member_to_details, null, null, null);
        return Unit.INSTANCE;
    }
}
