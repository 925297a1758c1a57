/*
 * Registers a member, gives points at the server and checks that the transaction history, paged
 * one entry per page, returns a distinct second page.
 */
package com.evbevo.minor.tcc.data

import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CreditRepositoryTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun thePointsHistoryLoadsPageTwo() = runBlocking {
        // A known loyalty customer: registering brings their points over as a first entry.
        val token = graph.register(server, "0899999999").groupToken!!
        // With the entry from registration this makes two, enough for a second page of size one.
        server.givePoints("0899999999", 100.0)

        // The last argument is the page size, so each page holds at most one entry.
        val first = (graph.creditRepository.refreshTransactionPage(token, 1, 1)
            as Result.Success<CreditTransactionPagedList>).data
        val second = (graph.creditRepository.refreshTransactionPage(token, 2, 1)
            as Result.Success<CreditTransactionPagedList>).data

        assertEquals(2, second.pageNo)
        assertEquals(1, second.list?.size)
        // Different entries on each page show the server honoured the page number.
        assertNotEquals(first.list, second.list)
    }
}
