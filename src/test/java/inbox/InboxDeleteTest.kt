/*
 * Tests deleting an inbox item with InboxRemoveNotification against a StubServer and the local
 * notification table. The test waits until the table holds at least two rows and takes the first
 * item of the server's first page. It deletes that item and checks both the local count and the
 * server's page. Deleting the same item again is refused, and the local count goes back to its
 * earlier value.
 */
package inbox

import androidx.test.core.app.ApplicationProvider
import app.inbox.async.InboxRemoveNotification
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.notification.NotificationPagedList
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** J26: deleting an inbox item goes at once locally, and comes back if the server refuses it. */
@RunWith(RobolectricTestRunner::class)
class InboxDeleteTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun aDeletedItemLeavesTheInboxAndARefusedDeleteIsUndone() = runBlocking {
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val token = graph.register(server, "0899990000").groupToken!!
        server.addInbox("0899990000", "Your coupon is ready", "tcc://coupons?type=active")
        val viewModel = InboxViewModel(graph.sessionStore, graph.notificationRepository, Dispatchers.IO, main)
        val dao = graph.database.notificationPagingSource
        // Polls the DAO count on the IO dispatcher every 20 ms, for at most five seconds, until
        // two or more rows are stored. It then keeps that count as the baseline; a timeout throws
        // and fails the test.
        val stored = withTimeout(5000) {
            while (withContext(Dispatchers.IO) { dao.count() } < 2) delay(20)
            withContext(Dispatchers.IO) { dao.count() }
        }
        val page = graph.notificationRepository.fetchNotificationPage(token, 1, 10) as Result.Success<NotificationPagedList>
        val item = page.data.list!!.first()

        InboxRemoveNotification(viewModel, item, null).invoke(this)
        // One row fewer right after the call shows the local delete happened.
        assertEquals(stored - 1, withContext(Dispatchers.IO) { dao.count() })
        val left = graph.notificationRepository.fetchNotificationPage(token, 1, 10) as Result.Success<NotificationPagedList>
        assertEquals(null, left.data.list!!.find { it.id == item.id })

        // The server no longer knows the item: the second delete is refused and the item is put back.
        InboxRemoveNotification(viewModel, item, null).invoke(this)
        assertEquals(stored, withContext(Dispatchers.IO) { dao.count() })
        assertNotNull(viewModel.alerts.value)
    }
}
