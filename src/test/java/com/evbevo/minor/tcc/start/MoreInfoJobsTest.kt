/*
 * Opens three More-tab screens from a signed-in Main and checks each one against the test server's
 * data and against what the app stores locally. openFromMore takes the common path: sign in, open
 * More, click a view by id and return the activity that starts. Each test then waits for the
 * server's text, checks readability and drives one interaction. It then compares the app's cache
 * or database with what was shown.
 */
package com.evbevo.minor.tcc.start

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactUsBinding2
import app.ui.contactus.ContactUsFragment
import com.evbevo.minor.tcc.R
import com.google.gson.JsonParser
import more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J37-J39 from the app's start: the menu, the store finder and contact us with its FAQs, all from the More tab. */
@RunWith(RobolectricTestRunner::class)
class MoreInfoJobsTest : AppJobs() {

    /** J37: the menu lists the server's menu categories; a tapped category shows its own items. */
    @Test
    fun theMenuIsBrowsedByCategory() {
        val menu = openFromMore(R.id.btnMenu)
        val items = menu.findViewById<RecyclerView>(R.id.rvMenuProducts)
        // Both category names must be on screen before either is tapped, which shows the
        // categories have loaded.
        await("the menu categories") { screenText(menu).containsAll(listOf("Drinks", "Bakery")) }
        assertReadable(menu)
        clickRow(menu, "Bakery")
        // The list must show only the tapped category's items: Croissant without Americano here,
        // and the reverse for Drinks.
        await("the bakery's items") { texts(items).contains("Croissant") && !texts(items).contains("Americano") }
        clickRow(menu, "Drinks")
        await("the drinks") { texts(items).contains("Americano") && !texts(items).contains("Croissant") }
        // The items are kept per category in the app's database.
        assertEquals(listOf("Croissant"), appDb("SELECT product_title FROM product WHERE category_id = ?", "5"))
    }

    /** J38: the store finder lists the server's stores; a name typed in the search keeps the one that matches. */
    @Test
    fun aStoreIsFoundByName() {
        val store = openFromMore(R.id.vStore)
        await("the stores") { screenText(store).containsAll(listOf("Siam", "Airport")) }
        assertReadable(store)
        // search_src_text is the SearchView's own text field, so typing into it runs the store
        // search.
        type(store.findViewById(R.id.search_src_text), "airp")
        await("the store that matches") { screenText(store).contains("Airport") && !screenText(store).contains("Siam") }
        // The server's list is kept whole in the app's shop cache.
        val cached = JsonParser.parseString(app.getSharedPreferences("preference_shops", Context.MODE_PRIVATE).getString("cache_shops_list", null)).asJsonObject
        // Both names are in the cache, in the server's order, even though the screen is filtered
        // down to one.
        assertEquals(listOf("Siam", "Airport"), cached["shops"].asJsonArray.map { it.asJsonObject["branchName"].asJsonObject["EN"].asString })
        // Made again from saved state, as after a rotation, the store finder lists the stores too.
        val again = Robolectric.buildActivity(store.javaClass, store.intent).setup(Bundle()).get()
        await("the stores after recreation") { screenText(again).containsAll(listOf("Siam", "Airport")) }
    }

    /** J39: contact us leads to the FAQs from the server; a tapped question opens its answer. */
    @Test
    fun anFaqIsReadFromContactUs() {
        val contact = openFromMore(R.id.btnContactUs) as FragmentActivity
        val contactUs = DataBindingUtil.getBinding<ContactUsBinding2>(contact.shown<ContactUsFragment>().requireView())!!
        assertReadable(contact)
        // mboundView1 is the contact us view that leads to the FAQ list.
        click(contactUs.mboundView1)
        val faq = follow(contact)
        await("the questions") { screenText(faq).contains("How do I add a card?") }
        assertReadable(faq)
        clickRow(faq, "How do I add a card?")
        val answer = follow(faq)
        await("the answer's title") { screenText(answer).contains("How do I add a card?") }
        assertReadable(answer)
        // The answer is loaded into a single WebView as data rather than as a URL, so
        // lastLoadDataWithBaseURL holds its text.
        val page = views(answer).filterIsInstance<WebView>().single()
        assertEquals("Scan the QR code on the back of the card.", shadowOf(page).lastLoadDataWithBaseURL.data)
    }

    // --- driving helpers this class needs

    /** Signs in, opens the More tab and clicks the view [id] on it; gives the screen it starts. */
    private fun openFromMore(id: Int): Activity {
        val main = signIn()
        click(main.findViewById(R.id.action_more))
        click(main.shown<MoreFragment>().requireView().findViewById(id))
        return follow(main)
    }
}
