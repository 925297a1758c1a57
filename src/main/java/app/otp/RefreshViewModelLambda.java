package app.otp;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;

import ng.o_2;

import yg.p_2;

import zg.i_2;

public final class RefreshViewModelLambda extends i_2 implements p_2 {
	public final OTPVerifyViewModel viewModel;
	
	public RefreshViewModelLambda(OTPVerifyViewModel viewModel) {
		super(2);
		this.viewModel = viewModel;
	}
	
	@Override
	public Object s(Object first, Object second) {
		// both arguments are ignored
		OTPVerifyViewModel.refresh$default(viewModel, null, 1);
		return o_2.a;
	}
}
