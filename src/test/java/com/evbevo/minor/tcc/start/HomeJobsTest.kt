package com.evbevo.minor.tcc.start

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentRewardsPointsEarningBinding
import app.databinding.HomeFragmentBinding
import app.databinding.RewardsPointsDetailsBinding
import app.databinding.TierBenefitsBinding
import app.databinding.TierBenefitsBinding3
import app.home.HomeFragment
import app.rewards.RewardsPointsDetailsFragment
import app.rewards.earning.RewardsPointsEarningFragment
import app.tier.ui.TierBenefitsInfoFragment
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.model.perk.PerkType
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsActivity
import com.evbevo.minor.tcc.ui.perk.details.RenlaDorActivity
import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryActivity
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tier.TierBenefitsFragment
import ui.hilt.NewsSplashDialogFragment
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/** J07-J14 from the app's start: the Home tab (main tab 0), its news, splash news and perks, and the tier, points and earning screens it opens. */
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
        assertReadable(main)
        assertEquals("0", home.headerBinding.titleText.text.toString())
        server.givePoints(mobile, 120.0)
        pullToRefresh(home.swipeRefresh)
        await("the new points on Home") {
            home.headerBinding.titleText.text.toString() == "120" && "Spend 80 more to reach the next tier" in screenText(main)
        }
        assertTrue(appDb("SELECT credits FROM member").single()!!.contains("\"creditAmount\":120.0"))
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
        assertReadable(details)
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
        frame(); assertReadable(splash.requireDialog().window!!.decorView)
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
        clickRow(main, "Happy birthday")
        val perk = follow(main)
        assertEquals(RenlaDorActivity::class.java, perk.javaClass)
        assertEquals(PerkType.PERSONAL, perk.intent.getSerializableExtra("perkType"))
        await("the perk's details") { screenText(perk).containsAll(listOf("Happy Birthday, Ann", "50% Off Coupon", "Go to my coupons")) }
        assertReadable(perk)
        click(viewWithText(perk, "Go to my coupons"))
        val coupons = nextIntent(perk)
        assertEquals(CouponActivity::class.java.name, coupons.component!!.className)
        assertEquals(CouponType.ACTIVE, coupons.getParcelableExtra<CouponType>("couponType"))
        assertTrue(perk.isFinishing)
    }

    /**
     * J11: the tier card opens the tier benefits on the member's tier tab; other tabs show their tiers' pages, and a
     * page comes to rest in view when it is tapped while the pages are still filling.
     */
    @Test
    fun theTierCardOpensTheTierBenefitsOnTheMembersTier() {
        val main = signIn()
        val home = homeBinding(main)
        server.givePoints(mobile, 900.0)
        pullToRefresh(home.swipeRefresh)
        await("the gold member on Home") { home.footerBinding.valueText.text.toString() == "Gold" }
        click(home.footerBinding.cardView)
        val tier = follow(main) as FragmentActivity
        val tiers = DataBindingUtil.getBinding<TierBenefitsBinding>(tier.shown<TierBenefitsFragment>().requireView())!!
        await("the gold tab") { tiers.tabs.selectedTabPosition == 2 && tiers.pager.currentItem == 2 }
        assertEquals(listOf("Member", "Silver", "Gold"), (0 until tiers.tabs.tabCount).map { tiers.tabs.getTabAt(it)!!.text.toString() })
        await("the member's tier") { screenText(tier).containsAll(listOf("Your tier is kept", "900")) }
        click(tiers.tabs.getTabAt(0)!!.view)
        click(tiers.tabs.getTabAt(1)!!.view)
        val silver = tier.fragments().first { it is TierBenefitsInfoFragment && it.requireArguments()["tier"] == AccountType.SILVER }
        await("the silver page at rest in view") {
            tiers.pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && tiers.pager.currentItem == 1 && (silver.requireView().parent as View).left == 0
        }
        val rows = DataBindingUtil.getBinding<TierBenefitsBinding3>(silver.requireView())!!.benefitList
        await("the silver benefit rows") { texts(rows).containsAll(listOf("Collect points", "Birthday privilege", "Free new food", "Rewards redemption")) }
        assertReadable(tier)
    }

    /** J12, J14: the rewards card shows the points and when they expire; its history item lists what was earned. */
    @Test
    fun theRewardsCardShowsThePointsTheirExpiryAndTheirHistory() {
        val main = signIn()
        val home = homeBinding(main)
        server.givePoints(mobile, 120.0)
        pullToRefresh(home.swipeRefresh)
        await("the points on Home") { home.headerBinding.titleText.text.toString() == "120" }
        click(home.headerBinding.cardView)
        val details = follow(main) as FragmentActivity
        await("the expiring points") { screenText(details).containsAll(listOf("120", "31 Dec ${LocalDate.now().year + 1}")) }
        assertReadable(details)
        click(DataBindingUtil.getBinding<RewardsPointsDetailsBinding>(details.shown<RewardsPointsDetailsFragment>().requireView())!!.mboundView9)
        val history = follow(details)
        assertEquals(RewardsPointsHistoryActivity::class.java, history.javaClass)
        await("the history") { screenText(history).containsAll(listOf("Points", "120.00", "Purchase")) }
        assertReadable(history)
    }

    /**
     * J13: the earn button shows the member QR code with its countdown and the active coupons, one of which
     * is used from there; the points the till gives for the QR code reach Home when the member comes back.
     */
    @Test
    fun earningAtTheTillReachesHomeOnReturn() {
        val main = signIn()
        val home = homeBinding(main)
        post("coupon/redeem", """{"shopProductID":13}""", groupToken())
        click(home.earnPointsBinding.earnButton)
        val earn = launchForResult(main) as FragmentActivity
        val earning = DataBindingUtil.getBinding<FragmentRewardsPointsEarningBinding>(earn.shown<RewardsPointsEarningFragment>().requireView())!!
        await("the member QR code") { screenText(earn).any { it.startsWith("MEM-") } }
        val qr = screenText(earn).first { it.startsWith("MEM-") }
        assertTrue(screenText(earn).joinToString("|").contains("Rewards points|0|Points")) // heading, value, unit
        await("the QR code's countdown") { screenText(earn).any { it.matches(Regex("00:04:[0-5][0-9]")) } }
        // The screen's first coupon fetch races its Room-cached list (empty here); a pull-down fetches them again.
        pullToRefresh(earning.swipeRefresh)
        await("the active coupon") { "Welcome drink" in screenText(earn) }
        assertReadable(earn)
        val coupon = viewWithText(earn, "Welcome drink").parent as ViewGroup
        click(views(coupon).first { it is Button })
        click(dialogView(app.getString(R.string.btn_coupon_use_confirm)))
        await("the coupon used at the server") {
            get("coupon/me?couponType=Inactive&pageNo=1&pageSize=10", groupToken()).asJsonObject["coupons"].asJsonArray.any { it.asJsonObject["isUsed"].asBoolean }
        }
        await("the coupon's code shown") {
            texts(ShadowDialog.getLatestDialog().window!!.decorView).let { "Welcome drink" in it && it.any { t -> t.matches(Regex("[A-Z]{4}-[0-9]{2}")) } }
        }
        frame(); assertReadable(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(server.scanQr(qr, 40.0))
        earn.onBackPressed()
        returnResult(main, earn)
        await("the earned points on Home") { home.headerBinding.titleText.text.toString() == "40" }
    }

    // --- helpers (driving the Home tab)

    private fun homeBinding(main: FragmentActivity): HomeFragmentBinding =
        DataBindingUtil.getBinding<HomeFragmentBinding>(main.shown<HomeFragment>().requireView())!!
}
