package agreement

import app.agreement.AgreementRepository
import app.network.error.parseErrorResponse
import app.repository.BaseRepository
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.agreement.AgreementService
import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.common.Result
import java.net.SocketTimeoutException

/** Terms and privacy policy texts from the server. */
class DefaultAgreementRepository(private val service: AgreementService) : BaseRepository(), AgreementRepository {

    override suspend fun fetchAgreementContent(type: Agreement.Type): Result<Agreement.Content>? = try {
        val response = service.getAgreementAsync(type)
        if (response.isSuccessful) {
            response.body()?.let { Result.Success(it.code, it.message ?: "", it.data!!) }
        } else if (response.code() in 500..599) {
            Result.Error(response.code(), R.string.error_server_error)
        } else {
            val error = parseErrorResponse(response)
            val code = error?.code
            when {
                code == null -> Result.Error(-999, R.string.error_unknown_error)
                code in -599..-500 -> Result.Error(code, R.string.error_server_error)
                else -> Result.Error(code, error.message ?: "")
            }
        }
    } catch (e: SocketTimeoutException) {
        Result.Error(-408, R.string.error_connection_failed)
    } catch (e: Exception) {
        Result.Error(-999, R.string.error_unknown_error)
    }
}
