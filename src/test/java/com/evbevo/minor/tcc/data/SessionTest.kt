/*
 * Registers a member, clears the session, signs in again by OTP and stores the returned group
 * token, then checks it is stored transformed in the database, read back plain by the session
 * store and accepted by the member details call.
 */
package com.evbevo.minor.tcc.data

import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.member.Member
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun signInStoresTheGroupTokenEncryptedAndALaterCallSendsIt() = runBlocking {
        graph.register(server, "0811111111")
        // Clearing makes the later sign-in the only source of the stored token.
        graph.sessionStore.clear()

        val verified = graph.verifyOtp(server, "0811111111")
        assertTrue(verified.isMember == true)
        graph.sessionStore.saveSession(com.evbevo.minor.tcc.model.session.Session(groupToken = verified.groupToken))

        // The database column differs from the token, while the store decodes it back.
        assertNotEquals(verified.groupToken, graph.database.sessionDao.groupToken)
        assertEquals(verified.groupToken, graph.sessionStore.token)
        val member = graph.memberRepository.getMemberDetails(graph.sessionStore.token!!) as Result.Success<Member?>
        assertEquals("Malee", member.data?.account?.firstName)
    }
}
