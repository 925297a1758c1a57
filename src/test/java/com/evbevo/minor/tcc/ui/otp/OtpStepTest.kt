package com.evbevo.minor.tcc.ui.otp

import androidx.test.core.app.ApplicationProvider
import app.otp.InitOtpCoroutine
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.otp.OTPAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** J04: the OTP step asks for a code on entry and verifies it once the sixth digit is typed. */
@RunWith(RobolectricTestRunner::class)
class OtpStepTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun aNewNumberGetsACodeAndItsSixDigitsVerifyIt() = runBlocking {
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val viewModel = OTPVerifyViewModel(graph.otpRepository, graph.sessionStore, graph.notificationRepository, Dispatchers.IO, main)
        val action = OTPAction.Register(1, 2, 3)
        viewModel.selectedAction = action
        viewModel.otpValue = "0862222222"
        viewModel.combinedStatus.observeForever { }

        // No code was sent to this number before, so the step asks the server for one.
        InitOtpCoroutine(true, viewModel, "0862222222", action, null)()
        withTimeout(10_000) { while (viewModel.generatedOtp == null) delay(20) }
        assertEquals(viewModel.generatedOtp!!.otpRef, viewModel.otpRefInput.value)

        viewModel.otpInput.value = server.lastOtp("0862222222")
        withTimeout(10_000) { while (viewModel.verifyResult.value == null) delay(20) }
        val result = viewModel.verifyResult.value!!.content
        assertEquals(action, result.action)
        assertFalse(result.otpVerified.isExistingUser())
    }
}
