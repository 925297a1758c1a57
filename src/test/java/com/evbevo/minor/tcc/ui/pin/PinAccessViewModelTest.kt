/*
 * Drives PINAccessViewModel against a running StubServer wired through AppGraph. A member is
 * registered, then PINs are written into pinSource and the test waits for the view model's state
 * to change. The view model gets Dispatchers.IO and Dispatchers.Main, so results reach the asserts
 * only while the Robolectric main looper is idled.
 */
package com.evbevo.minor.tcc.ui.pin

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The PIN gate: a complete PIN is checked with the server; the fifth wrong PIN locks entry. */
@RunWith(RobolectricTestRunner::class)
class PinAccessViewModelTest {

    /**
     * Polls done for up to ten seconds of wall-clock time. Between checks it idles the main looper
     * and sleeps 10 ms, so results sent to Main from the IO thread get delivered. On timeout the
     * last assertTrue fails the test.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun rightPinPassesAndFiveWrongPinsLock() {
        val server = StubServer.start()
        val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())
        graph.register(server, "0833333333")
        val viewModel = PINAccessViewModel(graph.pinRepository, graph.sessionStore, Dispatchers.IO, Dispatchers.Main)
        // The empty observer only makes this LiveData active. A MediatorLiveData or transformation
        // takes from its sources only while it has an active observer.
        viewModel.hideKeyboardEvent.observeForever { }

        viewModel.pinSource.value = "123456"
        await { viewModel.retryEvent.value != null }

        for (attempt in 1..5) {
            viewModel.pinSource.value = "000000"
            await { viewModel.attempts == attempt && viewModel.errorMessage.value != null }
        }
        assertEquals(true, viewModel.locked.value)
        assertEquals(R.string.error_pin_attempt_exceeded, viewModel.errorMessage.value)
        server.stop()
    }
}
