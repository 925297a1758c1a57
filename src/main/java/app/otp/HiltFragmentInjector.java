/*
 * One-method contract that the generated component is cast to when injecting the OTP verify
 * fragment.
 */
package app.otp;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;

public interface HiltFragmentInjector {
	void injectFragment(OTPVerifyFragment fragment);
}
