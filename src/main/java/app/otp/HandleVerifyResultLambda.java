/*
 * Routes the screen after an OTP check succeeds, as a one-argument Kotlin function bound to the
 * verify fragment. The result's action picks the branch. A registration either stores a session
 * and opens the main activity for an existing user, or navigates onward with the verified data. A
 * phone number update forwards the success status kept in the fragment's arguments, and a
 * forgotten PIN passes the verification reference on. Each navigation is skipped when the action
 * gives no destination id.
 */
package app.otp;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.evbevo.minor.tcc.model.common.AppStatus;
import com.evbevo.minor.tcc.model.common.AppStatusPending;
import com.evbevo.minor.tcc.model.otp.OTPAction;
import com.evbevo.minor.tcc.model.otp.OTPVerified;
import com.evbevo.minor.tcc.model.otp.OTPVerifyResult;
import com.evbevo.minor.tcc.ui.main.MainActivity;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HandleVerifyResultLambda extends Lambda implements Function1 {
	public final OTPVerifyFragment fragment;
	
	public HandleVerifyResultLambda(OTPVerifyFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
	
	@Override
	public Object invoke(Object value) {
		OTPVerifyResult result = (OTPVerifyResult) value;
		OTPAction action = result.getAction();
		if (action instanceof OTPAction.Register) {
			OTPVerified otpVerified = result.getOtpVerified();
			OTPVerifyFragment host = fragment;
			if (otpVerified.isExistingUser()) {
				OTPVerifyViewModel model = host.getViewModel();
				String groupToken = otpVerified.getGroupToken();
				// An existing user without a group token gets no navigation at all, so the screen
				// stays where it is.
				if (groupToken != null) {
					// The token goes to a coroutine launched through the view model, then
					// MainActivity is opened and this activity finished so back cannot return to
					// the OTP screen.
					model.launchOnMain((scope, continuation) -> new SetSessionCoroutine(model, groupToken).invoke((kotlin.coroutines.Continuation<? super Unit>) continuation));
					host.startActivity(new Intent(host.getContext(), MainActivity.class));
					host.requireActivity().finish();
				}
			} else {
				NavController controller = NavHostFragment.findNavController(host);
				Integer navAction;
				// Minor members and new users get different destinations from the same Register
				// action, and both receive the verified data under the "otpVerified" key.
				if (otpVerified.isMinorMember()) {
					navAction = ((OTPAction.Register) action).getExistingMinorMemberNavAction();
				} else {
					navAction = ((OTPAction.Register) action).getNewUserNavAction();
				}
				if (navAction != null) {
					controller.navigate(navAction, BundleKt.bundleOf(new Pair<>("otpVerified", otpVerified)), null, null);
				}
			}
		} else if (action instanceof OTPAction.UpdatePhoneNumber) {
			NavController controller = NavHostFragment.findNavController(fragment);
			Integer nextNavAction = action.getNextNavAction();
			if (nextNavAction != null) {
				int intValue = nextNavAction;
				Pair[] pairs = new Pair[1];
				Fragment host = fragment;
				Bundle arguments = host.getArguments();
				AppStatusPending pending;
				// Missing arguments or a missing "pendingStatus" entry still navigate, with null
				// passed under "status".
				if (arguments == null) {
					pending = null;
				} else {
					pending = (AppStatusPending) arguments.getParcelable("pendingStatus");
				}
				AppStatus.Success success = pending == null ? null : pending.getSuccess();
				pairs[0] = new Pair<>("status", success);
				controller.navigate(intValue, BundleKt.bundleOf(pairs), null, null);
			}
		} else if (action instanceof OTPAction.ForgetPIN) {
			OTPVerified otpVerified = result.getOtpVerified();
			NavController controller = NavHostFragment.findNavController(fragment);
			Integer nextNavAction = action.getNextNavAction();
			if (nextNavAction != null) {
				int intValue = nextNavAction;
				Pair[] pairs = new Pair[1];
				// The reference from verification is passed to the next screen as
				// "pendingReference".
				String reference = otpVerified.getReference();
				pairs[0] = new Pair<>("pendingReference", reference);
				controller.navigate(intValue, BundleKt.bundleOf(pairs), null, null);
			}
		}
		return Unit.INSTANCE;
	}
}
