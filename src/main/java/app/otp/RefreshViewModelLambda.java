/*
 * Two-argument function that restarts the view model's timer with a null argument and returns
 * Unit.
 */
package app.otp;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RefreshViewModelLambda extends Lambda implements Function2 {
	public final OTPVerifyViewModel viewModel;
	
	public RefreshViewModelLambda(OTPVerifyViewModel viewModel) {
		super(2);
		this.viewModel = viewModel;
	}
	
	@Override
	public Object invoke(Object first, Object second) {
		// both arguments are ignored
		viewModel.startTimer(null);
		return Unit.INSTANCE;
	}
}
