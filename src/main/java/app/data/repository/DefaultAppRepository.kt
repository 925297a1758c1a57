package app.data.repository

import app.preference.LanguageSettings
import app.repository.BaseRepository
import com.evbevo.minor.tcc.api.service.app.AppService
import com.evbevo.minor.tcc.model.common.Language
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.common.Version

/** App-level state: the first-run language choice and the version check. */
class DefaultAppRepository(
    private val service: AppService,
    private val appPreference: LanguageSettings
) : BaseRepository(), AppRepository {

    /** The app-level entry state kept here is the first-run language choice. */
    override fun isLoggedIn(): Boolean = appPreference.hasSelectedLanguage()

    override fun getLanguage(): Language = appPreference.getLanguage()

    /**
     * This writes the flag that isLoggedIn reads.
     */
    override fun setHasSelectedLanguage(hasSelectedLanguage: Boolean) = appPreference.setHasSelectedLanguage(hasSelectedLanguage)

    /** Nothing is cached here: the language and the version are read on each call. */
    override fun refresh() {}

    /**
     * The version is asked of the service on each call, through the base repository's fetch; the
     * result can be null.
     */
    override suspend fun fetchVersion(): Result<Version>? = fetch { service.getVersionAsync() }
}
