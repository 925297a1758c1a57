/*
 * Each test builds its own AppGraph against a different endpoint: the StubServer with a registered
 * member, a local HTTP server answering every path with 503, and a listening socket that never
 * replies, then checks the Result.Error that verifyPin returns.
 */
package com.evbevo.minor.tcc.data

import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.pin.PINAction
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A failing call becomes the app's error: the body's code, a server error, a connection failure. */
@RunWith(RobolectricTestRunner::class)
class PinRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun wrongPinGivesTheBodyCodeAndMessage() = runBlocking {
        val server = StubServer.start()
        val graph = AppGraph(context, server.baseUrl())
        val token = graph.register(server, "0822222222").groupToken!!
        assertEquals(Result.Error(-20005, "Incorrect PIN"), graph.pinRepository.verifyPin("000000", PINAction.VERIFY, token))
        server.stop()
    }

    @Test
    fun http5xxGivesTheServerError() = runBlocking {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Drains the request body before answering, then sends a two-byte JSON body with status
        // 503.
        http.createContext("/") { it.requestBody.readBytes(); it.sendResponseHeaders(503, 2); it.responseBody.write("{}".toByteArray()); it.close() }
        http.start()
        // Port 0 above lets the system pick a free port, read back here.
        val graph = AppGraph(context, "http://127.0.0.1:${http.address.port}/v1/app/")
        assertEquals(Result.Error(503, R.string.error_server_error), graph.pinRepository.verifyPin("123456", PINAction.VERIFY, "t"))
        http.stop(0)
    }

    @Test
    fun noAnswerGivesConnectionFailed() = runBlocking {
        // Backlog of one and no accept call: the connection is queued but no reply ever comes, so
        // the client's timeout produces -408.
        ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { silent ->
            val graph = AppGraph(context, "http://127.0.0.1:${silent.localPort}/v1/app/")
            assertEquals(Result.Error(-408, R.string.error_connection_failed), graph.pinRepository.verifyPin("123456", PINAction.VERIFY, "t"))
        }
    }
}
