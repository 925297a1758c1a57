/*
 * Tests the add-card flow step by step against a StubServer, and the card-name validator on its
 * own. Each step's view model is built separately and its coroutine invoked directly inside
 * runOnMain. The CardAddBody filled in at the number step is handed on to the add step, so the
 * steps must run in this order. A card the server gives out as free is first found by its serial
 * and then refused once it has been added.
 */
package com.evbevo.minor.tcc.ui.wallet

import androidx.test.core.app.ApplicationProvider
import app.card.coroutines.AddCardNumberFetchDetails
import app.card.coroutines.RequestAddCardCoroutine
import app.cards.manage.CardNameValidator
import app.error.LoggedException
import app.validation2.ValidationError
import app.viewmodel.CardCheckRequest
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** Adding a card (J23) and renaming one (J24): the steps' rules, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AddCardJobTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    /**
     * Runs the block in runBlocking and hands it that loop's dispatcher to use as Main. Results
     * the view models send to Main therefore run on this thread.
     */
    private fun runOnMain(block: suspend CoroutineScope.(CoroutineDispatcher) -> Unit) = runBlocking {
        block(coroutineContext[ContinuationInterceptor] as CoroutineDispatcher)
    }

    @Test
    fun aScannedCardIsAddedUnderTheNumberTypedForIt() = runOnMain { main ->
        graph.register(server, "0855555555")
        val card = server.freeCard()
        val scan = AddCardScanQrViewModel(graph.sessionStore, graph.walletRepository, Dispatchers.IO, main)
        scan.qrPayload = card.serialNumber
        CardCheckRequest(scan, null).invoke(this)
        // The same check gives -25007 after the card is added, so 1 here is the answer for a card
        // not yet added.
        assertEquals(1, scan.qrResult.value!!.code)

        // The number step sends the typed number with the scanned serial; a wrong number is refused.
        val number = AddCardNumberViewModel(graph.sessionStore, graph.walletRepository, Dispatchers.IO, main)
        number.cardAddBody.value = CardAddBody("1111222233334444", card.serialNumber)
        AddCardNumberFetchDetails(number, null).invoke(this)
        // The refused number leaves walletCardDetails null, so nothing from a failed lookup
        // reaches the next step.
        assertEquals(-25010, number.alerts.value!!.content.code)
        assertNull(number.walletCardDetails.value)
        // This sets the number on the body object that the LiveData already holds, so the retry
        // sends the right number with the same serial.
        number.cardAddBody.value!!.cardNumber = card.cardNumber
        AddCardNumberFetchDetails(number, null).invoke(this)
        assertEquals(card.cardNumber, number.walletCardDetails.value!!.cardNumber)

        val add = AddCardNewCardViewModel(graph.sessionStore, graph.walletRepository, Dispatchers.IO, main)
        add.cardAddBody.value = number.cardAddBody.value
        RequestAddCardCoroutine(add, null).invoke(this)
        assertEquals(1, add.cardResult.value!!.code)
        CardCheckRequest(scan, null).invoke(this)
        assertEquals(-25007, scan.alerts.value!!.content.code)
    }

    @Test
    fun aCardNameMustBeGivenInLettersDigitsAndSpaces() {
        assertEquals(true, CardNameValidator.INSTANCE.invoke("My card 2"))
        // An empty name and a name with angle brackets give different errors, read from the
        // LoggedException's details.
        for ((name, error) in listOf("" to ValidationError.EMPTY_CARD_NAME, "Card<script>" to ValidationError.INVALID_CARD_NAME)) {
            // The cast fails the test if the name is accepted (null result) or if some other
            // exception type is thrown.
            val refused = runCatching { CardNameValidator.INSTANCE.invoke(name) }.exceptionOrNull() as LoggedException
            assertEquals(error, refused.details)
        }
    }
}
