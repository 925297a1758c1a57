/*
 * Tests that a changed card order is sent to the server. Two free cards are added for a new
 * member, and the server's list is saved locally through cardRepository. CompareAndSyncCards then
 * runs twice, first with the stored order and then reversed. After each run the order is read back
 * from the server as card numbers.
 */
package com.evbevo.minor.tcc.ui.wallet

import androidx.test.core.app.ApplicationProvider
import app.cards.manage.CompareAndSyncCards
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.card.CardsWrapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** Managing cards (J24): the order the cards were dragged into becomes the member's order on the server. */
@RunWith(RobolectricTestRunner::class)
class CardManageJobTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    private fun runOnMain(block: suspend CoroutineScope.(CoroutineDispatcher) -> Unit) = runBlocking {
        block(coroutineContext[ContinuationInterceptor] as CoroutineDispatcher)
    }

    /**
     * Fetches the member's cards and maps them to their numbers in server order. The cast fails
     * the test if the fetch is not a Success.
     */
    private suspend fun serverOrder(token: String) =
        (graph.cardRepository.fetchCards(token) as Result.Success<CardsWrapper>).data.cards!!.map { it.number }

    @Test
    fun aDraggedCardOrderIsSentAndKept() = runOnMain { main ->
        val token = graph.register(server, "0877777777").groupToken!!
        repeat(2) {
            val free = server.freeCard()
            graph.walletRepository.cardAddAsync(token, CardAddBody(free.cardNumber, free.serialNumber))
        }
        // CompareAndSyncCards below is given getCards' result, so the server's list has to be
        // saved locally first.
        graph.cardRepository.saveCards((graph.cardRepository.fetchCards(token) as Result.Success<CardsWrapper>).data.cards!!)
        val viewModel = CardManageViewModel(graph.sessionStore, graph.cardRepository, Dispatchers.IO, main)
        val added = serverOrder(token)

        // The stored order leaves the server's as it is; the reversed one replaces it.
        CompareAndSyncCards(graph.cardRepository.getCards(), viewModel, null).invoke(this)
        assertEquals(added, serverOrder(token))
        // With two cards, reversing always changes the order, so this run must send the new order.
        CompareAndSyncCards(graph.cardRepository.getCards().reversed(), viewModel, null).invoke(this)
        assertEquals(added.reversed(), serverOrder(token))
    }
}
