/*
 * Long-click handler with two modes fixed by the constructor: the fragment form asks the view
 * model to handle OTP input, and the function form runs the given callback.
 */
package app.otp;

import android.view.View;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;

import kotlin.jvm.functions.Function0;

public final class OTPVerifyLongClickListener implements android.view.View.OnLongClickListener {
	public final int kind;
	public final Object target;
	
	public OTPVerifyLongClickListener(OTPVerifyFragment fragment) {
		this.kind = 0;
		this.target = fragment;
	}
	
	public OTPVerifyLongClickListener(Function0 onLongClick) {
		this.kind = 1;
		this.target = onLongClick;
	}
	
	@Override
	public final boolean onLongClick(View view) {
		switch (kind) {
			case 0:
				((OTPVerifyFragment) target).getViewModel().onOtpInputClicked();
				// Returning true consumes the long press, so no ordinary click follows it.
				return true;
			default:
				((Function0) target).invoke();
				return true;
		}
	}
}
