/*
 * Tests three rules of the change flows against a StubServer wired through AppGraph. A
 * confirmation PIN that differs is refused, the current mobile number must be the registered one,
 * and an OTP request for a new number that is already registered is refused. Jobs are either
 * launched from the view model and waited on by idling the main looper, or invoked directly inside
 * runBlocking, with that loop's dispatcher passed as Main.
 */
package com.evbevo.minor.tcc.ui.pin

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.mobile.change.CheckExistingMemberJob
import app.mobile.change.RequestOtpJob
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewViewModel
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** Rules of the PIN change and mobile change screens, through their view models and jobs. */
@RunWith(RobolectricTestRunner::class)
class PinAndMobileChangeTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and graph, and
     * stop shuts the server afterwards.
     */
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun aConfirmationThatDiffersFromTheNewPinIsRefused() {
        val viewModel = PINChangeConfirmViewModel(graph.sessionStore, graph.pinRepository, Dispatchers.IO, Dispatchers.Main)
        viewModel.hasError.observeForever { }

        viewModel.pinSource.value = "654321"
        // The confirmation in pinSource differs from the new PIN given to verifyPin. This sets the
        // error message and the error flag and leaves pinValue null.
        viewModel.verifyPin("123456")

        assertEquals(R.string.error_pin_not_match, viewModel.errorMessage.value)
        assertEquals(true, viewModel.hasError.value)
        assertNull(viewModel.pinValue.value)
    }

    @Test
    fun theCurrentNumberMustBeTheMembersOwn() {
        graph.register(server, "0833333334")
        val viewModel = MobileChangeExistingViewModel(graph.sessionStore, graph.memberRepository)

        // The job sets its results on the main looper, which the test idles while it waits.
        val wrong = viewModel.launch(CheckExistingMemberJob(viewModel, "0899999999", null))
        while (wrong.isActive) shadowOf(Looper.getMainLooper()).idle()
        // The number checked here was never registered, so the job ends with a -404 alert and sets
        // no navigation event.
        assertEquals(-404, viewModel.alerts.value!!.content.code)
        assertNull(viewModel.navigationEvent.value)

        val own = viewModel.launch(CheckExistingMemberJob(viewModel, "0833333334", null))
        while (own.isActive) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, viewModel.navigationEvent.value!!.content)
    }

    @Test
    fun aNewMobileNumberThatIsAlreadyRegisteredGetsNoOtp() = runBlocking {
        graph.register(server, "0811111111")
        graph.register(server, "0822222222")
        // runBlocking's own event-loop dispatcher is passed as Main. Work the view model sends to
        // Main from the IO thread is then run by this blocked thread's loop.
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val viewModel = MobileChangeNewViewModel(graph.sessionStore, graph.otpRepository, Dispatchers.IO, main)

        // The target number was registered as a member above, so it is already taken. The request
        // must end in a -409 alert and no navigation.
        RequestOtpJob(viewModel, OTPAction.UpdatePhoneNumber(R.id.action_mobile_change_nav_otp_verify_to_complete), "0811111111", null)
            .invoke(this)

        assertEquals(-409, viewModel.alerts.value!!.content.code)
        assertNull(viewModel.navigationEvent.value)
    }
}
