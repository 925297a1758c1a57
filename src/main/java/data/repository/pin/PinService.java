/*
 * Declares three suspending calls, seen from Java as methods taking a Kotlin Continuation: one
 * checks a PIN for a given action, and the other two delete or update a card by number. Each call
 * takes a token and the PIN and produces a Result.
 */
package data.repository.pin;

import com.evbevo.minor.tcc.model.common.Empty;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.pin.PINAction;
import com.evbevo.minor.tcc.model.pin.PINVerified;

import kotlin.coroutines.Continuation;

public interface PinService {
    Object verifyPin(String token, PINAction request, String pin, Continuation<? super Result<PINVerified>> continuation);

    Object deleteCard(String token, String cardNumber, String pin, Continuation<? super Result<Empty>> continuation);

    Object updateCard(String token, String cardNumber, String pin, Continuation<? super Result<Empty>> continuation);
}
