package app.otp;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import listeners.UpdateMobileTokenActionCallback;

import ng.o_2;

import rg.d_2;

import yg.p_2;

@tg.f_2(c = "com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel$updateMobileToken$2", f = "OTPVerifyViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateMobileTokenCoroutine extends tg.i_2 implements p_2 {
	public final String mobileToken;
	public final OTPVerifyViewModel viewModel;
	
	public UpdateMobileTokenCoroutine(String mobileToken, OTPVerifyViewModel viewModel, d_2<? super UpdateMobileTokenCoroutine> continuation) {
		super(2, (d_2) continuation);
		this.mobileToken = mobileToken;
		this.viewModel = viewModel;
	}
	
	@Override
	public final d_2<o_2> e(Object value, d_2<?> continuation) {
		return (d_2<o_2>) (d_2) new UpdateMobileTokenCoroutine(mobileToken, viewModel, (d_2) continuation);
	}
	
	@Override
	public Object s(Object scope, Object continuation) {
		UpdateMobileTokenCoroutine coroutine = new UpdateMobileTokenCoroutine(mobileToken, viewModel, (d_2) continuation);
		// Starts a fresh coroutine copy bound to the given continuation, with the unit value as
		// input.
		return coroutine.i(o_2.a);
	}
	
	@Override
	public final Object i(Object result) {
		// Rethrows if the resumed result carries a failure, before any work starts.
		fe.f_2.x(result);
		// A null token ends the coroutine at once with no messaging call.
		if (mobileToken == null) {
			return o_2.a;
		} else {
			try {
				// Exceptions thrown while setting this up are printed and swallowed, so the
				// coroutine still completes normally.
				FirebaseMessaging.a().b.f().f(xc.f_2.f).b(new UpdateMobileTokenActionCallback(viewModel, mobileToken));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return o_2.a;
		}
	}
}
