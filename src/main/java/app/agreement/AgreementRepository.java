/*
 * Declares a suspending fetch of agreement content for an Agreement.Type, delivering its Result
 * through the Continuation.
 */
package app.agreement;

import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.model.common.Result;

import kotlin.coroutines.Continuation;

public interface AgreementRepository {
    Object fetchAgreementContent(Agreement.Type type,
                                 Continuation<? super Result<Agreement.Content>> continuation);
}
