package com.evbevo.minor.tcc.ui

import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.card.CardsWrapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditTransferPending
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import transfer.ConfirmTransferCoroutine
import kotlin.coroutines.ContinuationInterceptor

/** Screen jobs through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    /** The test thread's own loop stands for the main dispatcher, so LiveData is set on it. */
    private fun runOnMain(block: suspend CoroutineScope.(CoroutineDispatcher) -> Unit) = runBlocking {
        block(coroutineContext[ContinuationInterceptor] as CoroutineDispatcher)
    }

    @Test
    fun aTransferMovesCashBetweenTwoCardsAndGivesAReceipt() = runOnMain { main ->
        val token = graph.register(server, "0866666666").groupToken!!
        repeat(2) {
            val free = server.freeCard()
            graph.walletRepository.cardAddAsync(token, CardAddBody(free.cardNumber, free.serialNumber))
        }
        graph.cardRepository.saveCards((graph.cardRepository.fetchCards(token) as Result.Success<CardsWrapper>).data.cards!!)
        val (from, to) = graph.cardRepository.getCards()
        val viewModel = WalletTransferConfirmViewModel(
            graph.sessionStore, graph.cardRepository, graph.creditRepository, Dispatchers.IO, main
        )

        ConfirmTransferCoroutine(viewModel, CreditTransferPending(from, to, 40f), null).invoke(this)

        assertEquals(to.number, viewModel.receipt.value!!.content.toCardNo)
        assertEquals(LoadingStatus.FINISHED, viewModel.loadingStatus.value)
        val balances = graph.cardRepository.getCards().associate { it.number to it.creditAmount }
        assertEquals(from.creditAmount - 40f, balances[from.number])
        assertEquals(to.creditAmount + 40f, balances[to.number])
    }

    @Test
    fun aTransferBeyondTheBalanceShowsTheServersAlert() = runOnMain { main ->
        val token = graph.register(server, "0877777777").groupToken!!
        repeat(2) {
            val free = server.freeCard()
            graph.walletRepository.cardAddAsync(token, CardAddBody(free.cardNumber, free.serialNumber))
        }
        val (from, to) = (graph.cardRepository.fetchCards(token) as Result.Success<CardsWrapper>).data.cards!!
        val viewModel = WalletTransferConfirmViewModel(
            graph.sessionStore, graph.cardRepository, graph.creditRepository, Dispatchers.IO, main
        )

        ConfirmTransferCoroutine(viewModel, CreditTransferPending(from, to, from.creditAmount + 1), null).invoke(this)

        assertEquals(-402, viewModel.alerts.value!!.content.code)
        assertEquals(null, viewModel.receipt.value)
    }

    @Test
    fun theInboxStoresTheMembersNotifications() = runOnMain { main ->
        graph.register(server, "0888888888")
        server.addInbox("0888888888", "Welcome gift", null)

        // Opening the inbox fetches the first page as soon as the session token arrives.
        InboxViewModel(graph.sessionStore, graph.notificationRepository, Dispatchers.IO, main)

        val stored = withTimeout(5000) {
            while (!withContext(Dispatchers.IO) { graph.notificationRepository.hasNextPage() }) delay(20)
            withContext(Dispatchers.IO) { graph.database.notificationPagingSource.count() }
        }
        assertTrue(stored > 0)
    }
}
