package com.evbevo.minor.tcc.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the wallet and card job tests share on top of AppJobs: the member's cards at the server and a few more ways to drive the screens. */
abstract class WalletAppJobs : AppJobs() {

    /** The member's cards at the server, in the member's order. */
    protected fun serverCards(token: String): List<JsonObject> = get("card", token).asJsonObject["cards"].asJsonArray.map { it.asJsonObject }

    /** Adds [count] free inventory cards to the member at the server. */
    protected fun addCards(count: Int, token: String = groupToken()) = repeat(count) {
        val card = server.freeCard()
        post("card/add", """{"cardNumber":"${card.cardNumber}","serialNumber":"${card.serialNumber}"}""", token)
    }

    protected fun formatted(cardNumber: String) = cardNumber.chunked(4).joinToString(" ")

    /** [await], which runs the waiting frame on each try. */
    protected fun awaitFramed(what: String, cond: () -> Boolean) = await(what, cond)

    /**
     * Forgets the activities started so far (Robolectric keeps them in one list for the whole app), so that the
     * next launchForResult/follow takes the one the coming click starts: sign-in can record a second start of
     * the main screen after the test has followed the first.
     */
    protected fun forgetStarted(activity: Activity) {
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /** The list item holding [view]. */
    protected fun itemOf(view: View): View {
        var v: View = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Clicks the list row that shows [text] (the nearest clickable view holding it). */
    protected fun clickRow(activity: Activity, text: String) {
        awaitFramed("a row with \"$text\": ${screenText(activity)}") { views(activity).any { it is TextView && it.text.toString() == text } }
        var v: View = viewWithText(activity, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** The view showing [text] on the dialog shown last. */
    protected fun dialogView(text: String): View {
        await("a dialog with \"$text\"") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text }
    }
}
