/*
 * Checks that a credit transfer larger than the source card's balance ends in
 * WalletTransferConfirmViewModel with the server's alert and no receipt. The member gets two free
 * cards at the server; the first card returned is the source and the second the target.
 * ConfirmTransferCoroutine then runs directly inside runOnMain, whose runBlocking dispatcher is
 * passed in as the main dispatcher, so LiveData is set on the test thread.
 */
package com.evbevo.minor.tcc.ui

import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.card.CardsWrapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditTransferPending
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel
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
import transfer.ConfirmTransferCoroutine
import kotlin.coroutines.ContinuationInterceptor

/** J25's refused transfer through its view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    /** The test thread's own loop stands for the main dispatcher, so LiveData is set on it. */
    private fun runOnMain(block: suspend CoroutineScope.(CoroutineDispatcher) -> Unit) = runBlocking {
        // The cast holds because runBlocking installs its own event-loop dispatcher as the
        // continuation interceptor.
        block(coroutineContext[ContinuationInterceptor] as CoroutineDispatcher)
    }

    @Test
    fun aTransferBeyondTheBalanceShowsTheServersAlert() = runOnMain { main ->
        val token = graph.register(server, "0877777777").groupToken!!
        repeat(2) {
            val free = server.freeCard()
            graph.walletRepository.cardAddAsync(token, CardAddBody(free.cardNumber, free.serialNumber))
        }
        // Destructuring takes the first two cards in the server's order and throws if fewer than
        // two come back.
        val (from, to) = (graph.cardRepository.fetchCards(token) as Result.Success<CardsWrapper>).data.cards!!
        val viewModel = WalletTransferConfirmViewModel(
            graph.sessionStore, graph.cardRepository, graph.creditRepository, Dispatchers.IO, main
        )

        // Asking for the source card's creditAmount plus 1 exceeds its balance by exactly 1.
        ConfirmTransferCoroutine(viewModel, CreditTransferPending(from, to, from.creditAmount + 1), null).invoke(this)

        // The alert code is the server's refusal, and receipt staying null shows that no transfer
        // was recorded.
        assertEquals(-402, viewModel.alerts.value!!.content.code)
        assertEquals(null, viewModel.receipt.value)
    }
}
