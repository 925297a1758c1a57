/*
 * Coroutine body that updates the mobile token. When a token is given, it asks Firebase Messaging
 * for the current registration token and passes the result to a completion callback holding the
 * view model and the given token. It returns Unit at once, without suspending or waiting for the
 * Firebase task.
 */
package app.otp;

import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import app.store.listeners.ActionCallback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel$updateMobileToken$2", f = "OTPVerifyViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateMobileTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final String mobileToken;
	public final OTPVerifyViewModel viewModel;
	
	public UpdateMobileTokenCoroutine(String mobileToken, OTPVerifyViewModel viewModel, Continuation<? super UpdateMobileTokenCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.mobileToken = mobileToken;
		this.viewModel = viewModel;
	}
	
	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new UpdateMobileTokenCoroutine(mobileToken, viewModel, (Continuation) continuation);
	}
	
	@Override
	public Object invoke(Object scope, Object continuation) {
		// Each invoke builds a fresh instance bound to the caller's continuation and runs it
		// straight away, so no instance is reused across calls.
		UpdateMobileTokenCoroutine coroutine = new UpdateMobileTokenCoroutine(mobileToken, viewModel, (Continuation) continuation);
		return coroutine.invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// A null token skips the Firebase request entirely.
		if (mobileToken == null) {
			return Unit.INSTANCE;
		} else {
			try {
				FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ActionCallback(viewModel, mobileToken));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return Unit.INSTANCE;
		}
	}
}
