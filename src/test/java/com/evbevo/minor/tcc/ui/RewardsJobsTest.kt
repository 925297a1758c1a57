/*
 * Exercises the reward redeem logic of ProductDetailsViewModel and RedeemProductCoroutine without
 * any screen, against a StubServer and an AppGraph pointed at its base URL. Each test registers
 * its own member number, gives points at the server and builds the view model with Dispatchers.IO
 * for work and the runBlocking loop's dispatcher as its main, so LiveData is set on the test
 * thread. The first test polls the product status until it reports missing points. The second
 * checks the alert, coupon and loading state after a refused redeem and then after one the points
 * cover.
 */
package com.evbevo.minor.tcc.ui

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.shop.product.ProductPending
import com.evbevo.minor.tcc.model.shop.product.ProductStatus
import app.product.RedeemProductCoroutine
import org.junit.Assert.assertNotNull
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import kotlin.coroutines.ContinuationInterceptor

/** The rewards jobs through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RewardsJobsTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    /** J16: a reward the member's points do not cover is shown as such, with the points missing. */
    @Test
    fun aRewardThePointsDoNotCoverTellsTheShortfall() = runBlocking {
        val token = graph.register(server, "0855555555").groupToken!!
        server.givePoints("0855555555", 100.0)
        // Stores the member details fetched after the points were given, so the repository holds
        // the 100 points rather than the freshly registered state.
        graph.memberRepository.updateMember(
            (graph.memberRepository.getMemberDetails(token) as Result.Success<Member?>).data!!
        )
        // runBlocking installs its own event-loop dispatcher, so this cast holds and main-side
        // work runs on this thread between suspensions.
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val viewModel = ProductDetailsViewModel(
            graph.memberRepository, graph.sessionStore, graph.shopRepository, graph.couponRepository,
            Dispatchers.IO, main
        )
        // A no-op observer makes productStatus active, which LiveData built with switchMap or
        // MediatorLiveData needs before it computes anything.
        val observer = Observer<ProductStatus> {}
        viewModel.productStatus.observeForever(observer)

        viewModel.productIds.value = 11 // "Free latte", 150 points

        val status = withTimeout(10000) {
            // Each pass drains the main looper and suspends 20 ms so the IO work and queued
            // continuations can run; withTimeout fails the test after 10 seconds.
            while (viewModel.productStatus.value !is ProductStatus.NotEnoughPoints) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
            viewModel.productStatus.value as ProductStatus.NotEnoughPoints
        }
        viewModel.productStatus.removeObserver(observer)
        // The latte costs 150 and the member holds 100, so 150 - 100 = 50 points are missing.
        assertEquals(50f, status.remain)
    }

    /**
     * J16: the confirmed redeem (RedeemProductCoroutine): a purchase the server refuses posts its
     * alert and gives no coupon; one the points cover gives the coupon's receipt; loading ends either way.
     */
    @Test
    fun aConfirmedRedeemGivesTheCouponOrTheServersAlert() = runBlocking {
        val token = graph.register(server, "0866666666").groupToken!!
        server.givePoints("0866666666", 100.0)
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val viewModel = ProductDetailsViewModel(
            graph.memberRepository, graph.sessionStore, graph.shopRepository, graph.couponRepository,
            Dispatchers.IO, main
        )
        viewModel.productCode = token
        val latte = ProductPending(11, 150f) // "Free latte", 150 points

        // With 100 points against a price of 150, the server is expected to refuse with alert code
        // -402 and no coupon result.
        RedeemProductCoroutine(viewModel, latte, null).invoke(this)
        assertEquals(-402, viewModel.alerts.value?.content?.code)
        assertEquals(null, viewModel.couponResult.value)
        assertEquals(LoadingStatus.FINISHED, viewModel.loadingStatus.value)

        // Another 100 brings the balance to 200, which covers 150; the member is stored again
        // before the second redeem.
        server.givePoints("0866666666", 100.0)
        graph.memberRepository.updateMember(
            (graph.memberRepository.getMemberDetails(token) as Result.Success<Member?>).data!!
        )
        RedeemProductCoroutine(viewModel, latte, null).invoke(this)
        assertNotNull(viewModel.couponResult.value?.content?.couponId)
        assertEquals(LoadingStatus.FINISHED, viewModel.loadingStatus.value)
    }
}
