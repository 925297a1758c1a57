package com.evbevo.minor.tcc.start

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.Choreographer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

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

    /**
     * Delivers the frame the main Choreographer is waiting for (its traversals, data-binding rebinds, animations).
     * With the Choreographer paused (AppJobs), Robolectric hands a due vsync to the first display-event receiver
     * whose clock listener sees it, which need not be the main thread's; the main Choreographer then waits with
     * its frame scheduled, and its windows' sync barriers hold the main looper's plain messages. The frame goes
     * in as the Choreographer's own MSG_DO_FRAME.
     */
    protected fun frame() {
        val choreographer = Choreographer.getInstance()
        if (ReflectionHelpers.getField<Boolean>(choreographer, "mFrameScheduled")) {
            ReflectionHelpers.getField<Handler>(choreographer, "mHandler").obtainMessage(0).apply { isAsynchronous = true }.sendToTarget()
        }
        idle()
    }

    /** [await] with the waiting traversals run on each try. */
    protected fun awaitFramed(what: String, cond: () -> Boolean) = await(what) { frame(); cond() }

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
