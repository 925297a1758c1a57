/*
 * Adds a server card for a newly registered member, saves the fetched cards, and checks that the
 * database holds a different token string while the repository reads back the original.
 */
package com.evbevo.minor.tcc.data

import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.model.card.CardsWrapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CardRepositoryTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun aCardTokenIsStoredEncryptedAndReadBackThroughTheCipher() = runBlocking {
        val token = graph.register(server, "0833333333").groupToken!!
        // The server supplies the card number and serial that are then added.
        val free = server.freeCard()
        graph.walletRepository.cardAddAsync(token, CardAddBody(free.cardNumber, free.serialNumber))
        val cards = (graph.cardRepository.fetchCards(token) as Result.Success<CardsWrapper>).data.cards!!
        val cardToken = cards.single().token

        graph.cardRepository.saveCards(cards)

        // The raw row's token differs from the plain one, so the stored value is transformed;
        // getCards must turn it back.
        assertNotEquals(cardToken, graph.database.cardDao.getAllCards().single().token)
        assertEquals(cardToken, graph.cardRepository.getCards().single().token)
    }
}
