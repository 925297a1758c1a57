package com.evbevo.minor.tcc.start

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/** What the wallet and card job tests share on top of AppJobs: the member's cards at the server and a few more ways to drive the screens. */
abstract class WalletAppJobs : AppJobs() {

    /** The member's cards at the server, in the member's order. */
    protected fun serverCards(token: String): List<JsonObject> = get("card", token).asJsonObject["cards"].asJsonArray.map { it.asJsonObject }

    /** Adds [count] free inventory cards to the member at the server. */
    protected fun addCards(count: Int, token: String = groupToken()) = repeat(count) {
        val card = server.freeCard()
        post("card/add", """{"cardNumber":"${card.cardNumber}","serialNumber":"${card.serialNumber}"}""", token)
    }

    /**
     * Groups of four, as the lists show them: 1234567812345678 becomes "1234 5678 1234 5678".
     */
    protected fun formatted(cardNumber: String) = cardNumber.chunked(4).joinToString(" ")

    /**
     * Forgets the activities started so far (Robolectric keeps them in one list for the whole app), so that the
     * next launchForResult/follow takes the one the coming click starts: sign-in can record a second start of
     * the main screen after the test has followed the first.
     */
    protected fun forgetStarted(activity: Activity) {
        // Each call removes one recorded start, so the loop runs until none is left.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /** The list item holding [view]. */
    protected fun itemOf(view: View): View {
        var v: View = view
        // Climbs to the direct child of the RecyclerView. Outside a RecyclerView the climb ends in
        // a failed cast.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
