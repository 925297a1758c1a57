/*
 * Tests that a notification setting that fails to save is undone in MoreViewModel. A member is
 * registered, and a ProfileRepository is built on a Retrofit MemberService made by CoreModule. The
 * server is then stopped before the switch is turned off, so SetNotificationSettingCoroutine's
 * request cannot reach it.
 */
package more

import androidx.test.core.app.ApplicationProvider
import app.preferences.CachedImageProfilePreference
import app.repo.ProfileRepository
import com.evbevo.minor.tcc.api.service.member.MemberService
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel
import core.CoreModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** J35: a marketing-notification switch that the server does not take is put back, with an alert. */
@RunWith(RobolectricTestRunner::class)
class MoreNotificationSwitchTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @Test
    fun aSwitchTheServerCannotSaveGoesBack() = runBlocking {
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        graph.register(server, "0812340000")
        val memberService = CoreModule().provideRetrofit(graph.moshi, OkHttpClient()).create(MemberService::class.java)
        val profiles = ProfileRepository(memberService, CachedImageProfilePreference(ApplicationProvider.getApplicationContext(), graph.moshi))
        val viewModel = MoreViewModel(graph.sessionStore, graph.memberRepository, profiles, Dispatchers.IO, main)
        // The server goes down only after registration has succeeded, so only the save below
        // fails.
        server.stop()

        // The member turns the switch off; the request cannot reach the server.
        viewModel.notificationEnabled.value = false
        SetNotificationSettingCoroutine(viewModel, false).run()

        // The false written above must be back to true, which shows the failed save undid the
        // change.
        assertEquals(true, viewModel.notificationEnabled.value)
        assertNotNull(viewModel.alerts.value)
        assertEquals(false, viewModel.isLoading.value)
    }
}
