/*
 * Shows an alert's message in a dialog built on the OTP fragment's context.
 */
package app.otp;

import android.content.Context;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;

import dialog.AlertDialogWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowAlertLambda extends Lambda implements Function1 {
	public final OTPVerifyFragment fragment;
	
	public ShowAlertLambda(OTPVerifyFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
	
	@Override
	public Object invoke(Object value) {
		Alert alert = (Alert) value;
		Context context = fragment.getContext();
		AlertDialogWrapper dialog;
		// A detached fragment has a null context, so no dialog is built and the alert is silently
		// dropped.
		if (context == null) {
			dialog = null;
		} else {
			dialog = new AlertDialogWrapper(context);
		}
		if (dialog != null) {
			dialog.setMessage(alert.getMessage());
			dialog.show();
		}
		return Unit.INSTANCE;
	}
}
