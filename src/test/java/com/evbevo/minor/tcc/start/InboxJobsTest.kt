/*
 * Exercises the inbox and push-notification journeys against the test server and the launched
 * activities. Each test signs in, then either puts data at the server or feeds an intent to the
 * app. It checks both what the screen shows and what the server recorded. itemWithTitle and
 * serverInbox read the same inbox from the two sides, so one action can be checked in both places.
 */
package com.evbevo.minor.tcc.start

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.NotificationItemBinding
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.data.service.firebase.CloudMessagingService
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import inbox.InboxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: J26 the member reads the inbox, opens an item (its link) and deletes one; J27 push
 * notifications (device token, a message's notification opening its link); J28 links handed to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest : AppJobs() {

    /**
     * Walks the list's views and returns the binding of the first item view whose texts include
     * the title. It returns null while no such item is on screen, so tests can wait on it both for
     * an item to appear and for it to disappear.
     */
    private fun itemWithTitle(inbox: InboxFragment, title: String): NotificationItemBinding? =
        views(inbox.binding.recyclerView).firstNotNullOfOrNull { v ->
            DataBindingUtil.getBinding<NotificationItemBinding>(v)?.takeIf { texts(v).contains(title) }
        }

    /**
     * Reads the first page of the member's inbox from the server, up to 20 items, each as a JSON
     * object.
     */
    private fun serverInbox(token: String) =
        get("notification/inbox?pageNo=1&pageSize=20", token).asJsonObject["inbox"].asJsonArray.map { it.asJsonObject }

    @Test
    fun anItemOpensItsLinkIsMarkedReadAndCanBeDeleted() {
        val main = signIn()
        server.addInbox(mobile, "Your coupons have expired", "tcc://coupons?type=inactive")
        click(main.findViewById(R.id.action_inbox))
        val inbox = main.shown<InboxFragment>()
        await("the inbox item on the screen") { itemWithTitle(inbox, "Your coupons have expired") != null }
        assertReadable(main)

        // Opening the item follows its link and marks it read at the server.
        click(itemWithTitle(inbox, "Your coupons have expired")!!.root)
        val coupons = nextIntent(main)
        // The link's path picks the coupon screen, and its type query becomes the couponType
        // extra, here INACTIVE.
        assertEquals(CouponActivity::class.java.name, coupons.component!!.className)
        assertEquals(CouponType.INACTIVE, coupons.getParcelableExtra<CouponType>("couponType"))
        val token = groupToken()
        // single fails if the title is missing or appears twice at the server. The wait retries
        // until isRead turns true.
        await("the item read at the server") { serverInbox(token).single { it["inboxTitle"].asString == "Your coupons have expired" }["isRead"].asBoolean }

        // In edit mode the item's delete button removes it, here and at the server.
        click(inbox.binding.toolbarBinding!!.root)
        val item = itemWithTitle(inbox, "Your coupons have expired")!!
        var delete: View? = null
        // The delete button appears only in edit mode, so the wait retries. The first clickable
        // view inside the item, other than the item itself, is taken as the delete button.
        await("the item's delete button") { delete = views(item.root).firstOrNull { it.hasOnClickListeners() && it != item.root }; delete != null }
        click(delete!!)
        await("the item gone from the screen") { itemWithTitle(inbox, "Your coupons have expired") == null }
        // The server is checked without waiting, once the item has left the screen.
        assertFalse(serverInbox(token).any { it["inboxTitle"].asString == "Your coupons have expired" })
    }

    @Test
    fun aNewDeviceTokenReachesTheServerAndAPushMessageOpensItsLink() {
        signIn()
        val service = ComponentName(app, CloudMessagingService::class.java)

        // FCM hands the app a new device token: it goes to the server, as the member is signed in.
        Robolectric.buildService(CloudMessagingService::class.java,
            Intent("com.google.firebase.messaging.NEW_TOKEN").setComponent(service).putExtra("token", "device-token-2")).create().startCommand(0, 1)
        // Creating the service and starting it with the NEW_TOKEN intent hands it the token extra,
        // as a delivery would. The wait then polls the server's tokens for this mobile.
        await("the token at the server") { server.mobileTokens(mobile).contains("device-token-2") }

        // A data message with a link and a notification: the notification is posted; its tap opens the inbox tab.
        Robolectric.buildService(CloudMessagingService::class.java, Intent("com.google.firebase.MESSAGING_EVENT").setComponent(service)
            .putExtra("deepLink", "tcc://main?dest=inbox").putExtra("gcm.notification.title", "A new message")
            .putExtra("gcm.notification.body", "Open your inbox")).create().startCommand(0, 2)
        // The gcm.notification extras give the message a notification, and deepLink gives it the
        // link to open. single requires that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("A new message", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
        // The notification's content intent is launched as a tap would launch it. It must open
        // Main on the inbox tab, with the bottom navigation selecting inbox.
        val opened = launch(shadowOf(posted.contentIntent).savedIntent) as FragmentActivity
        assertEquals(MainActivity::class.java, opened.javaClass)
        opened.shown<InboxFragment>()
        assertEquals(R.id.action_inbox, opened.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
    }

    @Test
    fun aCouponLinkOpensTheCoupon() {
        signIn()
        // Redeeming a shop product gives the member a coupon, whose shopCartID is the id the link
        // carries.
        val couponId = post("coupon/redeem", """{"shopProductID":13}""", groupToken())["shopCartID"].asInt
        val main = launch(Intent(app, MainActivity::class.java).putExtra("deepLink", "tcc://coupon?id=$couponId"))
        val details = follow(main)
        assertEquals(CouponDetailsActivity::class.java, details.javaClass)
        // The redeemed coupon's text must appear once the details screen has loaded it.
        await("the coupon on the screen") { screenText(details).contains("Welcome drink") }
        // A link whose id is not a number opens the coupon screen as one without an id does.
        val badLink = launch(Intent(app, MainActivity::class.java).putExtra("deepLink", "tcc://coupon?id=x$couponId"))
        assertEquals(CouponDetailsActivity::class.java, follow(badLink).javaClass)
    }
}
