package app.data.repository

import app.network.error.parseErrorResponse
import app.preference.LanguageSettings
import app.repository.BaseRepository
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.app.AppService
import com.evbevo.minor.tcc.model.common.Language
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.common.Version
import java.net.SocketTimeoutException

/** App-level state: the first-run language choice and the version check. */
class DefaultAppRepository(
    private val service: AppService,
    private val appPreference: LanguageSettings
) : BaseRepository(), AppRepository {

    /** The app-level entry state kept here is the first-run language choice. */
    override fun isLoggedIn(): Boolean = appPreference.hasSelectedLanguage()

    override fun getLanguage(): Language = appPreference.getLanguage()

    /** Nothing is cached here: the language and the version are read on each call. */
    override fun refresh() {}

    override suspend fun fetchVersion(): Result<Version>? = try {
        val response = service.getVersionAsync()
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
