package com.evbevo.minor.tcc.start

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.NotificationItemBinding
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import inbox.InboxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26 from the app's start: the member reads the inbox, opens an item (its link), and deletes one. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest : AppJobs() {

    private fun itemWithTitle(inbox: InboxFragment, title: String): NotificationItemBinding? =
        views(inbox.binding.recyclerView).firstNotNullOfOrNull { v ->
            DataBindingUtil.getBinding<NotificationItemBinding>(v)?.takeIf { texts(v).contains(title) }
        }

    private fun serverInbox(token: String) =
        get("notification/inbox?pageNo=1&pageSize=20", token).asJsonObject["inbox"].asJsonArray.map { it.asJsonObject }

    @Test
    fun anItemOpensItsLinkIsMarkedReadAndCanBeDeleted() {
        val main = signIn()
        server.addInbox(mobile, "Your coupons have expired", "tcc://coupons?type=inactive")
        click(main.findViewById(R.id.action_inbox))
        val inbox = main.shown<InboxFragment>()
        await("the inbox item on the screen") { itemWithTitle(inbox, "Your coupons have expired") != null }

        // Opening the item follows its link and marks it read at the server.
        click(itemWithTitle(inbox, "Your coupons have expired")!!.root)
        val coupons = nextIntent(main)
        assertEquals(CouponActivity::class.java.name, coupons.component!!.className)
        assertEquals(CouponType.INACTIVE, coupons.getParcelableExtra<CouponType>("couponType"))
        val token = groupToken()
        await("the item read at the server") { serverInbox(token).single { it["inboxTitle"].asString == "Your coupons have expired" }["isRead"].asBoolean }

        // In edit mode the item's delete button removes it, here and at the server.
        click(inbox.binding.toolbarBinding!!.root)
        val item = itemWithTitle(inbox, "Your coupons have expired")!!
        var delete: View? = null
        await("the item's delete button") { delete = views(item.root).firstOrNull { it.hasOnClickListeners() && it != item.root }; delete != null }
        click(delete!!)
        await("the item gone from the screen") { itemWithTitle(inbox, "Your coupons have expired") == null }
        assertFalse(serverInbox(token).any { it["inboxTitle"].asString == "Your coupons have expired" })
    }
}
