/*
 * LiveData observer for the OTP fragment with two modes chosen by kind. Mode 0 shows or hides the
 * fragment's loading dialog according to a loading status. Any other mode schedules a UI action on
 * the main thread whenever it gets non-null text.
 */
package app.otp;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;

import app.dialog.LoadingDialog;

import app.coroutines.UiActionRunnable;

public final class OTPVerifyObserver implements Observer {
	public final int kind;
	public final OTPVerifyFragment fragment;
	
	public OTPVerifyObserver(OTPVerifyFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
	
	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				LoadingStatus status = (LoadingStatus) value;
				int index;
				// A null status maps to -1, which matches neither branch and leaves the dialog as
				// it is.
				if (status == null) {
					index = -1;
				} else {
					index = OTPVerifyFragment.WhenMappings.$SwitchMap$com$evbevo$minor$tcc$model$common$LoadingStatus[status.ordinal()];
				}
				// 1 shows the loading dialog, 2 dismisses it
				if (index != 1) {
					if (index == 2) {
						LoadingDialog dialog = fragment.loadingDialog;
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				} else {
					Dialog dialog = fragment.loadingDialog;
					if (dialog != null) {
						dialog.show();
					}
				}
				return;
			}
			default: {
				String text = (String) value;
				if (text != null) {
					// The 200 ms delay runs the action after the current main-thread work; null
					// text schedules nothing.
					new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(fragment), 200L);
				}
				return;
			}
		}
	}
}
