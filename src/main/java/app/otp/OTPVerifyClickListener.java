/*
 * Click handler for the OTP verify fragment whose int kind selects the behaviour, so one class
 * serves two views.
 */
package app.otp;

import android.view.View;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;

public final class OTPVerifyClickListener implements android.view.View.OnClickListener {
	public final int kind;
	public final OTPVerifyFragment fragment;
	
	public OTPVerifyClickListener(OTPVerifyFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		// kind 0 forwards to the view model, any other kind goes back
		switch (kind) {
			case 0:
				fragment.getViewModel().onOtpInputClicked();
				return;
			default:
				// Uses the activity's back handling, so any kind other than 0 acts like the system
				// back button.
				fragment.requireActivity().onBackPressed();
				return;
		}
	}
}
