/*
 * Tests the shop-list cache in StoreRepository through two StoreViewModels. Both share one
 * ShopsListCache and one Retrofit StoreService. The first visit loads shops from the StubServer,
 * after which the cache must hold the same number. The second visit, from a new view model, must
 * show the same branches in the same order.
 */
package store

import androidx.test.core.app.ApplicationProvider
import app.card.coroutines.StoreShopsRequest
import app.preferences.ShopsListCache
import app.repo.StoreRepository
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.mvvm.service.StoreService
import com.evbevo.minor.tcc.mvvm.viewmodel.StoreViewModel
import core.CoreModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** J38: the shop list is kept with its version; a later visit asks with that version and shows the kept shops. */
@RunWith(RobolectricTestRunner::class)
class StoreShopsCacheTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun aLaterVisitShowsTheKeptShopsWhenTheListIsUnchanged() = runBlocking {
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val service = CoreModule().provideRetrofit(graph.moshi, OkHttpClient()).create(StoreService::class.java)
        // One cache object backs both repositories, so what the first visit keeps is what the
        // later visit reads.
        val cache = ShopsListCache(ApplicationProvider.getApplicationContext(), graph.moshi)

        val first = StoreViewModel(graph.appRepository, StoreRepository(service, cache), Dispatchers.IO, main)
        first.StoreShopsRequest()
        val shops = first.shopsListModel.value!!.shops!!
        assertTrue(shops.isNotEmpty())
        assertEquals(shops.size, cache.get().shops!!.size)

        // The server answers the kept version with no shops; the kept ones are shown.
        val later = StoreViewModel(graph.appRepository, StoreRepository(service, cache), Dispatchers.IO, main)
        later.StoreShopsRequest()
        // Comparing the branchID lists checks order as well as content.
        assertEquals(shops.map { it.branchID }, later.shopsListModel.value!!.shops!!.map { it.branchID })
    }
}
