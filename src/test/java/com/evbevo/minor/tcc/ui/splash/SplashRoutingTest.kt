/*
 * Tests the splash screen's version check and where the start goes, against a StubServer. check
 * makes a fresh SplashViewModel on each call and starts checkVersion. It then polls the LiveData
 * that pick chooses, for up to ten seconds, until an event arrives. Between calls the test changes
 * stored state, so each call must take a different route.
 */
package com.evbevo.minor.tcc.ui.splash

import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.event.Event
import com.evbevo.minor.tcc.data.AppGraph
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** J01: the launcher's version check and its routing to language pick, on-boarding or main. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    /** Runs the version check of [appVersion] and waits for the event in [pick]. */
    private fun <T> check(appVersion: String, pick: (SplashViewModel) -> LiveData<Event<T>>): T = runBlocking {
        // The runBlocking loop's dispatcher serves as Main, so work the view model sends to Main
        // runs on this thread while delay(20) suspends.
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val viewModel = SplashViewModel(graph.appRepository, graph.sessionStore, Dispatchers.IO, main)
        viewModel.checkVersion(appVersion)
        // withTimeout throws after ten seconds if the chosen event never comes, which fails the
        // test.
        withTimeout(10_000) { while (pick(viewModel).value == null) delay(20) }
        pick(viewModel).value!!.content
    }

    @Test
    fun anOldVersionMustUpdateElseTheStartGoesToLanguageThenOnBoardingThenMain() {
        assertEquals("https://play.example/app", check("0.9.0") { it.requiredUpdate }.link)

        check("1.0.0") { it.navigateToLanguageSelection }
        // Once a language has been picked, the start goes to on-boarding. Once registration gives
        // a group token, it goes to main.
        graph.appPreference.setHasSelectedLanguage(true)
        check("1.0.0") { it.navigateToOnBoarding }
        assertNotNull(graph.register(server, "0861111111").groupToken)
        check("1.0.0") { it.navigateToMain }
    }
}
