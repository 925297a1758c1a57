package com.evbevo.minor.tcc.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.repository.AppRepository
import app.event.Event
import app.menu.AlertMapper
import app.session.SessionStore
import app.version.VersionParser
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.common.Version
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher's start-up: checks the app version against the server's, then routes to the main
 * screen (a session is stored), the language pick (no language chosen yet) or on-boarding.
 */
class SplashViewModel(
    private val appRepository: AppRepository,
    private val sessionStore: SessionStore,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    val requiredUpdate = MutableLiveData<Event<Version>>()
    val optionalUpdate = MutableLiveData<Event<Version>>()
    val unknownError = MutableLiveData<Event<Unit>>()
    val navigateToLanguageSelection = MutableLiveData<Event<Unit>>()
    val navigateToOnBoarding = MutableLiveData<Event<Unit>>()
    val navigateToMain = MutableLiveData<Event<Unit>>()

    /** Fetches the server's version and compares [appVersion] (the installed version name) with it. */
    fun checkVersion(appVersion: String) {
        // The fetch runs on the IO dispatcher; LiveData.value may only be set on the main thread,
        // so the result is handled inside withContext(mainDispatcher).
        viewModelScope.launch(ioDispatcher) {
            val result = appRepository.fetchVersion()
            withContext(mainDispatcher) {
                // An Error result becomes an alert through AlertMapper; any other result kind
                // raises unknownError.
                when (result) {
                    is Result.Success -> {
                        val version = result.data
                        val minimum = version.minimumVersion
                        val current = version.currentVersion
                        when {
                            // The minimum is checked before the current version, so an app that
                            // fails both checks gets the required update, never the optional one.
                            // A null minimum or current skips that check.
                            minimum != null && !VersionParser.isNewerVersion(appVersion, minimum, true) ->
                                requiredUpdate.value = Event(version)
                            current != null && !VersionParser.isNewerVersion(appVersion, current, true) ->
                                optionalUpdate.value = Event(version)
                            else -> proceed()
                        }
                    }
                    is Result.Error -> alerts.value = Event(AlertMapper.toAlert(result))
                    else -> unknownError.value = Event(Unit)
                }
            }
        }
    }

    /** Routes to the first screen: main with a session; else the language pick, then on-boarding. */
    fun proceed() {
        // The stored session is checked first, so it leads to main whatever
        // appRepository.isLoggedIn() returns.
        when {
            sessionStore.isLoggedIn() -> navigateToMain.value = Event(Unit)
            // With no stored session, a false appRepository.isLoggedIn() leads to the language
            // pick, and a true one to on-boarding.
            !appRepository.isLoggedIn() -> navigateToLanguageSelection.value = Event(Unit)
            else -> navigateToOnBoarding.value = Event(Unit)
        }
    }
}
