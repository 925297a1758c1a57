/*
 * Fetches the agreement text of the given type by passing the service call to the inherited fetch,
 * whose Result, or null, is returned unchanged.
 */
package agreement

import app.agreement.AgreementRepository
import app.repository.BaseRepository
import com.evbevo.minor.tcc.api.service.agreement.AgreementService
import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.common.Result

/** Terms and privacy policy texts from the server. */
class DefaultAgreementRepository(private val service: AgreementService) : BaseRepository(), AgreementRepository {

    override suspend fun fetchAgreementContent(type: Agreement.Type): Result<Agreement.Content>? = fetch { service.getAgreementAsync(type) }
}
