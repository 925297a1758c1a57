package com.evbevo.minor.tcc.start

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.HomeFragmentBinding
import app.home.HomeFragment
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.model.perk.PerkType
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsActivity
import com.evbevo.minor.tcc.ui.perk.details.RenlaDorActivity
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.hilt.NewsSplashDialogFragment
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/** J07-J10 from the app's start: the Home tab (main tab 0), its news, splash news and perks. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppJobs() {

    /** J07: Home shows the member's name, points, tier progress, perks and special news; pulling down fetches the member again. */
    @Test
    fun homeShowsPointsTierPerksAndNewsAndPullingDownRefreshesThem() {
        val main = signIn()
        val home = homeBinding(main)
        await("the member on Home") {
            screenText(main).containsAll(listOf("Ann", "Member", "Spend 200 more to reach the next tier", "Double points Monday", "Read more", "See reward"))
        }
        assertEquals("0", home.headerBinding.titleText.text.toString())
        server.givePoints(mobile, 120.0)
        pullToRefresh(home.swipeRefresh)
        await("the new points on Home") {
            home.headerBinding.titleText.text.toString() == "120" && "Spend 80 more to reach the next tier" in screenText(main)
        }
        assertTrue(memberCredits().contains("\"creditAmount\":120.0"))
    }

    /** J08: a news item opens its details; a REDEEM item opens its product instead. */
    @Test
    fun aNewsItemOpensItsDetailsAndARedeemItemItsProduct() {
        val main = signIn()
        homeBinding(main)
        await("the special news") { "See reward" in screenText(main) }
        click(viewWithText(main, "Read more"))
        val details = follow(main)
        assertEquals(NewsDetailsActivity::class.java, details.javaClass)
        await("the news details") { screenText(details).containsAll(listOf("Members' week", "Double points for members all week.")) }
        click(viewWithText(main, "See reward"))
        val product = follow(main)
        assertEquals(ProductDetailsActivity::class.java, product.javaClass)
        await("the product") { screenText(product).containsAll(listOf("One slice of cake", "300")) }
    }

    /** J09: the splash news pops up over Home; closing it accepts it at the server, which then offers it no more. */
    @Test
    fun theSplashNewsPopsUpAndClosingItAcceptsIt() {
        val main = signIn()
        homeBinding(main)
        await("the splash news") { main.fragments().any { it is NewsSplashDialogFragment && it.dialog?.isShowing == true } }
        val splash = main.fragments().first { it is NewsSplashDialogFragment } as NewsSplashDialogFragment
        click(DataBindingUtil.getBinding<app.databinding.NewsSplashDialogBinding>(splash.requireView())!!.closeButton)
        await("the splash closed") { main.fragments().none { it is NewsSplashDialogFragment } }
        await("the splash news accepted") {
            get("news?newsTags=splash", groupToken()).asJsonObject["newsHeaders"].asJsonArray.size() == 0
        }
    }

    /** J10: in the member's birthday month a personal perk shows; it opens its details and its button the member's coupons. */
    @Test
    fun aBirthdayPerkOpensItsDetailsAndThenTheCoupons() {
        val today = LocalDateTime.now()
        if (today.monthValue != 1) server.advanceClock(Duration.between(today, LocalDate.of(today.year + 1, 1, 15).atStartOfDay()))
        val main = signIn()
        homeBinding(main)
        await("the birthday perk") { "Happy birthday" in screenText(main) }
        click(viewWithText(main, "Happy birthday").parent as View)
        val perk = follow(main)
        assertEquals(RenlaDorActivity::class.java, perk.javaClass)
        assertEquals(PerkType.PERSONAL, perk.intent.getSerializableExtra("perkType"))
        await("the perk's details") { screenText(perk).containsAll(listOf("Happy Birthday, Ann", "50% Off Coupon", "Go to my coupons")) }
        click(viewWithText(perk, "Go to my coupons"))
        val coupons = nextIntent(perk)
        assertEquals(CouponActivity::class.java.name, coupons.component!!.className)
        assertEquals(CouponType.ACTIVE, coupons.getParcelableExtra<CouponType>("couponType"))
        assertTrue(perk.isFinishing)
    }

    // --- helpers (driving the Home tab)

    private fun homeBinding(main: FragmentActivity): HomeFragmentBinding =
        DataBindingUtil.getBinding<HomeFragmentBinding>(main.shown<HomeFragment>().requireView())!!

    /** A pull-down: the refresh listener the screen gave its SwipeRefreshLayout. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /** The credits of the member the app keeps in its Room database. */
    private fun memberCredits(): String =
        SQLiteDatabase.openDatabase(app.getDatabasePath("rewards.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT credits FROM member", null).use { c -> if (c.moveToFirst()) c.getString(0) else "" }
        }
}
