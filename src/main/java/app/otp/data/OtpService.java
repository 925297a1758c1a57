/*
 * Suspending contract for one-time-password work: look up the mobile mapping for an id, generate a
 * code for an action and target, and verify a submitted code. Each method takes a Continuation and
 * returns Object, in the Kotlin calling convention.
 */
package app.otp.data;

import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.otp.OTPAction;
import com.evbevo.minor.tcc.model.otp.OTPGenerated;
import com.evbevo.minor.tcc.model.otp.OTPMobileMapping;
import com.evbevo.minor.tcc.model.otp.OTPVerified;

import kotlin.coroutines.Continuation;

public interface OtpService {

    Object fetchMobileMapping(String id, Continuation<? super OTPMobileMapping> continuation);

    Object generateOtp(String id, OTPAction action, String target, Continuation<? super Result<OTPGenerated>> continuation);

    /**
     * Verification takes the same id, action and target as generation, plus the code, a reference
     * and a token.
     */
    Object verifyOtp(String id, OTPAction action, String target, String code, String reference, String token, Continuation<? super Result<OTPVerified>> continuation);
}
