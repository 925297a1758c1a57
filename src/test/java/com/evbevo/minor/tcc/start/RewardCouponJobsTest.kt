package com.evbevo.minor.tcc.start

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.coupon.details.CouponDetailsFragment
import app.databinding.CouponItemBinding
import app.databinding.ProductBinding
import app.databinding.RewardsBinding2
import app.home.HomeFragment
import app.product.ProductDetailsFragment
import app.rewards2.RewardsFragment
import com.evbevo.minor.tcc.R
import coupon.activity.CouponFragment
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15-J18 from the app's start: the reward catalogue, a redeem for points, my coupons, a coupon used. */
@RunWith(RobolectricTestRunner::class)
class RewardCouponJobsTest : AppJobs() {

    /**
     * J15, J16: the Rewards tab lists the rewards of my tier (a new member's, one dearer than my points telling the
     * shortfall; then silver alone once Home is refreshed after the till's points), pulled down it shows the points now;
     * one redeemed for points gives its coupon, deducted and held at the server.
     */
    @Test
    fun aRewardOfMyTierIsRedeemedForPoints() {
        val main = signIn()
        pullToRefresh(main.shown<HomeFragment>().binding.swipeRefresh)
        click(main.findViewById(R.id.action_rewards))
        val rewards = main.shown<RewardsFragment>()
        val list = rewards.binding.rvRewards
        await("the member rewards") { "Free latte" in shownProducts(list) }
        click(rowOf(list, "Free latte").addButton)
        val dear = (follow(main) as FragmentActivity).shown<ProductDetailsFragment>()
        await("the points short") { dear.binding.tvProductPrice.run { isShown && "150" in text } } // no points yet, a latte costs 150
        server.givePoints(mobile, 250.0) // tier points of a silver member
        click(main.findViewById(R.id.action_home))
        pullToRefresh(main.shown<HomeFragment>().binding.swipeRefresh)
        click(main.findViewById(R.id.action_rewards))
        await("the silver rewards alone") { shownProducts(list) == listOf("50% off any drink") }
        server.givePoints(mobile, 30.0) // pulling the Rewards tab down shows the points now
        pullToRefresh((rewards.binding as RewardsBinding2).refreshLayout)
        await("the points after the refresh") { screenText(main).any { it.contains("280") } }
        await("the silver rewards alone after the refresh") { shownProducts(list) == listOf("50% off any drink") }
        assertReadable(main)
        click(rowOf(list, "50% off any drink").addButton)
        val product = follow(main) as FragmentActivity
        val details = product.shown<ProductDetailsFragment>()
        await("the product's details") { screenText(product).contains("One drink.") }
        assertReadable(product)
        await("the points checked") { details.binding.btnBuy.isEnabled } // the status comes after the details
        click(details.binding.btnBuy)
        click(dialogView("Confirm")) // the redeem's button (action_confirm_formal)
        val coupon = follow(product)
        assertEquals(CouponDetailsActivity::class.java, coupon.javaClass)
        await("the coupon") { screenText(coupon).contains("50% off any drink") }

        val token = groupToken()
        assertEquals(180, get("member/point", token).asJsonObject["credits"].asJsonArray
            .first { it.asJsonObject["creditCode"].asString == "POINT" }.asJsonObject["creditAmount"].asInt)
        // The app takes the coupon into use as it is redeemed: the code to show at the till is on the screen.
        val used = get("coupon/me?couponType=Inactive&pageNo=1&pageSize=10", token).asJsonObject["coupons"].asJsonArray
        assertEquals(listOf("50% off any drink"), used.map { it.asJsonObject["shopProductTitle"].asString })
        val code = get("coupon/me/${used[0].asJsonObject["shopCartID"].asInt}", token).asJsonObject["couponCode"].asString
        assertTrue(screenText(coupon).contains(code))
        await("the code's countdown") { countdownShown(coupon) }
    }

    /**
     * J17, J18: My coupons (from the Rewards tab) lists the active coupon and the used one under their
     * tabs; the active one, opened and used, is used at the server, shows its code with the code's countdown and
     * moves to Used/Expired.
     */
    @Test
    fun aCouponFromMyCouponsIsUsed() {
        val main = signIn()
        val token = groupToken()
        server.givePoints(mobile, 150.0)
        val latte = post("coupon/redeem", """{"shopProductID":11}""", token)["shopCartID"].asInt
        post("coupon/use", """{"shopCartID":$latte}""", token)
        val welcome = post("coupon/redeem", """{"shopProductID":13}""", token)["shopCartID"].asInt

        click(main.findViewById(R.id.action_rewards))
        click((main.shown<RewardsFragment>().binding as RewardsBinding2).actionButton)
        val coupons = follow(main) as FragmentActivity
        val tabs = coupons.shown<CouponFragment>()
        await("the active coupon") { couponTitles(tabs) == listOf("Welcome drink") }
        assertReadable(coupons)
        click(tabs.binding.tabLayout.getTabAt(1)!!.view)
        await("the used coupon") { couponTitles(tabs) == listOf("Free latte") }
        click(tabs.binding.tabLayout.getTabAt(0)!!.view)

        clickRow(coupons, "Welcome drink")
        val details = launchForResult(coupons) as FragmentActivity
        val detailsFragment = details.shown<CouponDetailsFragment>()
        await("the coupon's details") { screenText(details).contains("Welcome drink") }
        assertReadable(details)
        assertTrue(app.getString(R.string.txt_coupon_details_expired_date_heading) !in screenText(details)) // an active coupon
        assertTrue(app.getString(R.string.txt_coupon_rewards_item_valid_until_heading) in screenText(details)) // its end date is headed
        assertTrue(app.getString(R.string.txt_coupon_details_code_heading) !in screenText(details)) // no code before use
        click(detailsFragment.binding.button)
        click(dialogView(app.getString(R.string.btn_coupon_use_confirm)))
        await("the coupon used at the server") { get("coupon/me/$welcome", token).asJsonObject["isUsed"].asBoolean }
        val code = get("coupon/me/$welcome", token).asJsonObject["couponCode"].asString
        await("the code to show, under its heading") { screenText(details).zipWithNext().contains(app.getString(R.string.txt_coupon_details_code_heading) to code) }
        await("the code's countdown") { countdownShown(details) }
        val usedOn = app.getString(R.string.txt_coupon_details_used_date_heading) // a used coupon shows when it was used
        await("the used date") { screenText(details).zipWithNext().any { (a, b) -> a == usedOn && Regex("\\d{1,2} \\w{3} \\d{4}").matches(b) } }
        click(dialogView(app.getString(R.string.btn_coupon_use_done)))
        returnResult(coupons, details)
        await("no active coupon left") { couponTitles(tabs).isEmpty() }
        click(tabs.binding.tabLayout.getTabAt(1)!!.view)
        await("both coupons used") { couponTitles(tabs).toSet() == setOf("Welcome drink", "Free latte") }
    }

    // --- driving helpers this class needs

    /** The titles of the products whose cards the list shows (a card shows the product's picture). */
    private fun shownProducts(list: RecyclerView): List<String?> =
        views(list).mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProductBinding)?.mProduct?.title }

    private fun rowOf(list: RecyclerView, title: String): ProductBinding =
        views(list).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProductBinding }.first { it.mProduct?.title == title }

    /** Whether [activity] shows a code's countdown (hours, minutes, seconds left). */
    private fun countdownShown(activity: Activity): Boolean = screenText(activity).any { Regex("\\d\\d:\\d\\d:\\d\\d").matches(it) }

    /** The coupon titles on the list of the selected tab. */
    private fun couponTitles(tabs: CouponFragment): List<String> =
        tabs.childFragmentManager.findFragmentByTag("f" + tabs.binding.pager.currentItem)?.view?.let(::views).orEmpty()
            .mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? CouponItemBinding)?.mCoupon?.productTitle }
}
