package data.repository.pin;

import com.evbevo.minor.tcc.model.common.Empty;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.pin.PINAction;
import com.evbevo.minor.tcc.model.pin.PINVerified;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style calls seen from Java: each returns either the result or a coroutine suspension
 * marker, and delivers the Result through the continuation.
 */
public interface PinService {
    Object callVerifyPIN(String pin, PINAction action, String authToken, Continuation<? super Result<PINVerified>> continuation);

    Object callForgetPIN(String cardNumber, String pin, String authToken, Continuation<? super Result<Empty>> continuation);

    Object callChangePIN(String oldPIN, String newPIN, String authToken, Continuation<? super Result<Empty>> continuation);
}
