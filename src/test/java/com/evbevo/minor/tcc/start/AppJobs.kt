package com.evbevo.minor.tcc.start

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.evbevo.minor.tcc.BaseApplication
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import keystore.AndroidKeyStoreStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * What the job tests share: the app started as Android starts it (the manifest's Application and
 * launcher, the real component) against the stand-in server in the test's process, a member's way
 * in through the screens, and driving the screens as a member would. Texts are measured as a picture draws them
 * (native graphics), so that [assertReadable] sees what a person sees.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppJobs {
    companion object {
        /**
         * The screen shows its content (notes/screens-readable.md): among the views shown under [root] (an activity's or a
         * dialog's window), each text with text and each field has a size, lies inside the window or a scrolling ancestor,
         * overlaps no other such view that is not its ancestor or descendant, and lies under no app bar, toolbar or bottom
         * navigation that it does not belong to.
         */
        @JvmStatic
        fun assertReadable(root: View) {
            // isShown alone stays true for a view faded to alpha 0, such as a row before its
            // fade-in. So a view counts only if it and every ancestor have alpha above 0.
            fun shown(v: View): Boolean = v.isShown && generateSequence(v) { it.parent as? View }.all { it.alpha > 0f }
            val all = ArrayList<View>()
            // A view that is not shown is skipped with its whole subtree, even where a child's own
            // visibility is VISIBLE.
            fun walk(v: View) { if (shown(v)) { all += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) } }
            walk(root)
            fun ancestors(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
            // Window coordinates let views under different parents be compared. For example, a
            // 100x40 view at (10, 200) gives Rect(10, 200, 110, 240).
            fun bounds(v: View): Rect { val at = IntArray(2); v.getLocationInWindow(at); return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height) }
            fun scrolls(v: View) = v is RecyclerView || v is ViewPager || v is ScrollView || v is NestedScrollView ||
                v is HorizontalScrollView || v is AbsListView
            fun isBar(v: View) = v is AppBarLayout || v is androidx.appcompat.widget.Toolbar || v is android.widget.Toolbar ||
                v is BottomNavigationView
            // getResourceEntryName throws for a view without a resource id. runCatching turns that
            // into "id null" so the failure message still builds.
            fun name(v: View) = "${v.javaClass.simpleName}(${(v as? TextView)?.text ?: ""}, id ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()}, tag ${v.tag})"
            val window = Rect(0, 0, root.width, root.height)
            // An EditText counts even when empty, because the field itself must be reachable. A
            // TextView with blank text draws nothing and is left out.
            val content = all.filter { it is EditText || (it is TextView && !it.text.isNullOrBlank()) }
            // What a person sees of each: its bounds cut by the scrolling ancestors (null where it is scrolled out of sight).
            val seen = content.associateWith { v ->
                val r = bounds(v)
                assertTrue("${name(v)} has no size", v.width > 0 && v.height > 0)
                val scrollers = ancestors(v).filter { scrolls(it) }.toList()
                // Only views with no scrolling ancestor must fit the window. Inside a scroller, a
                // view may reach past it and be scrolled to.
                if (scrollers.isEmpty()) assertTrue("${name(v)} at $r lies outside the window $window", window.contains(r))
                // Rect.intersect narrows r in place, so after every scroller r is the visible
                // part; any empty intersection drops the view. For example, r (0,900,100,1000) in
                // a scroller (0,0,1080,950) becomes (0,900,100,950).
                if (scrollers.all { r.intersect(bounds(it)) }) r else null
            }.filterValues { it != null }.mapValues { it.value!! }
            val bars = all.filter { isBar(it) }
            for ((v, r) in seen) {
                val up = ancestors(v).toSet()
                // A bar that is an ancestor of the view is the view's own, such as its title or a
                // tab label. Only other bars count.
                for (bar in bars) if (bar !in up) assertTrue("${name(v)} at $r lies under ${name(bar)}", !Rect.intersects(r, bounds(bar)))
                // Views in one ancestor chain may overlap, such as a label inside its row. Each
                // pair is met from both sides, which only repeats the same failure.
                for ((w, q) in seen) if (w !== v && w !in up && v !in ancestors(w) && Rect.intersects(r, q))
                    throw AssertionError("${name(v)} at $r overlaps ${name(w)} at $q")
            }
        }
    }

    /**
     * One server per test instance: JUnit builds a new instance for each test method, so no test
     * sees another's members or OTPs.
     */
    protected val server: StubServer = StubServer.start()
    protected val app: BaseApplication get() = ApplicationProvider.getApplicationContext()
    protected val mobile = "0812345678"
    protected val pin = "123456"

    @Before
    fun startServer() {
        // The server's base URL must be in place before the first screen is built. It is cleared
        // in stopServer because system properties outlive the test and would point the next one at
        // a stopped port.
        System.setProperty("api.base.url", server.baseUrl())
        AndroidKeyStoreStub.install()
        // Frames come only as the test's clock moves (await), so a screen's endless animation cannot hold idle().
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    // --- the member's way in: registered at the server, signed in through the app's screens

    /** Registers [mobile] at the server and signs in through the launcher, language, on-boarding and OTP screens. */
    protected fun signIn(): FragmentActivity {
        // The member is registered straight through the server's API so that the app's own sign-in
        // below meets an existing member.
        val gen = post("otp/generate", """{"action":"Register","phoneNumber":"$mobile"}""")
        val ver = post("otp/verify", """{"action":"Register","phoneNumber":"$mobile","otpRef":"${gen["otpRef"].asString}","signature":"${gen["signature"].asString}","otp":"${server.lastOtp(mobile)}"}""")
        post("member/register", """{"reference":"${ver["reference"].asString}","pin":"$pin","firstName":"Ann","lastName":"Lee","gender":"F","birthDate":"1990-01-01","email":"a@b.c"}""")
        val register = openRegistration()
        type(editTexts(register).first(), mobile)
        click(viewWithText(register, app.getString(R.string.btn_word_ok)))
        // The code issued by the registration above is remembered. The wait needs a new one, sent
        // for the app's request.
        val registered = server.lastOtp(mobile)
        // More than six fields with the last one enabled is taken as the sign that the code pad is
        // up.
        await("the OTP") { server.lastOtp(mobile) != registered && editTexts(register).let { it.size > 6 && it.last().isEnabled } }
        Thread.sleep(300) // the screen keeps the issued reference just after it shows the code boxes
        assertOtpScreen(register, mobile)
        typeCode(register, server.lastOtp(mobile))
        val main = follow(register)
        assertEquals(MainActivity::class.java, main.javaClass)
        return main as FragmentActivity
    }

    /** The OTP screen names the number the code went to. */
    protected fun assertOtpScreen(activity: Activity, number: String) =
        assertTrue(screenText(activity).toString(), app.getString(R.string.txt_otp_verify_subheading, number.removePrefix("0")) in screenText(activity))

    /** A first start: the launcher, English picked, on-boarding's button; gives the registration screen. */
    protected fun openRegistration(): Activity {
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val language = follow(splash)
        click(viewWithText(language, app.getString(R.string.language_english)))
        click(viewWithText(language, app.getString(R.string.btn_word_ok)))
        val onBoarding = follow(language)
        click(viewWithText(onBoarding, app.getString(R.string.btn_word_ok)))
        return follow(onBoarding)
    }

    // --- driving the screens

    protected fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() takes the activity through create, start, postCreate, resume and visible. idle()
        // then runs what those steps posted.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The next activity [from] starts, launched. */
    protected fun follow(from: Activity): Activity = launch(nextIntent(from))

    protected fun nextIntent(from: Activity): Intent {
        // nextStartedActivity takes the intent off the queue, so each start is handed out once.
        // The lambda keeps it because the condition can only return a Boolean.
        var next: Intent? = null
        await("an activity started from ${from.javaClass.simpleName}: ${screenText(from)}") {
            next = shadowOf(from).nextStartedActivity; next != null
        }
        return next!!
    }

    protected fun launchForResult(from: Activity): Activity {
        // Peeked, not taken, so returnResult can still find this request in the queue.
        await("an activity started for a result from ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivityForResult() != null }
        return launch(shadowOf(from).peekNextStartedActivityForResult().intent)
    }

    /** Hands [child]'s result to [parent] once [child] finishes. */
    protected fun returnResult(parent: Activity, child: Activity) {
        await("${child.javaClass.simpleName} finishing: ${screenText(child)}") { child.isFinishing }
        // Robolectric keeps one newest-first list of the app's starts for a result (a permission request may stand on top).
        val request = generateSequence { shadowOf(parent).nextStartedActivityForResult }.first { it.intent.component?.className == child.javaClass.name }
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Delivers the frame the main Choreographer is waiting for (its traversals, data-binding rebinds, animations).
     * With the Choreographer paused, Robolectric hands a due vsync to the first display-event receiver whose clock
     * listener sees it, which need not be the main thread's; the main Choreographer then waits with its frame
     * scheduled, and its windows' sync barriers hold the main looper's plain messages. The frame goes in as the
     * Choreographer's own MSG_DO_FRAME.
     */
    protected fun frame() {
        val choreographer = Choreographer.getInstance()
        // Only a frame the Choreographer has scheduled is sent, so an idle screen gets no extra
        // frame.
        if (ReflectionHelpers.getField<Boolean>(choreographer, "mFrameScheduled")) {
            // Asynchronous, so the window's sync barrier lets the frame message through while
            // plain messages wait.
            ReflectionHelpers.getField<Handler>(choreographer, "mHandler").obtainMessage(0).apply { isAsynchronous = true }.sendToTarget()
        }
        idle()
    }

    /** Idles the main looper, running the waiting frame, while IO work runs, until [cond] holds. */
    protected fun await(what: String, cond: () -> Boolean) {
        // The deadline is wall-clock time, because IO threads run on real time, not on the
        // looper's clock.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // The frame goes first so the condition sees the screen laid out.
            frame()
            if (cond()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            // The real sleep lets IO threads progress. idleFor then moves the main clock 20 ms,
            // making delayed messages due.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    protected fun click(view: View) { view.performClick(); idle() }

    /**
     * setText fires the field's TextWatchers as typing would.
     */
    protected fun type(field: EditText, text: String) { field.setText(text); idle() }

    /** The PIN and OTP pads take the code in their last (hidden) input. */
    protected fun typeCode(activity: Activity, code: String) = type(editTexts(activity).last(), code)

    /** Clicks the list row (the nearest view with a click listener) that shows [text]. */
    protected fun clickRow(activity: Activity, text: String) {
        await("a row with \"$text\": ${screenText(activity)}") { views(activity).any { it is TextView && it.text.toString() == text } }
        var v: View = viewWithText(activity, text)
        // The walk assumes some ancestor has a click listener. Above the decor view, parent is not
        // a View.
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** The view showing [text] on the dialog shown last. */
    protected fun dialogView(text: String): View {
        // isShowing keeps a dismissed earlier dialog with the same text from matching.
        await("a dialog with \"$text\"") { ShadowDialog.getLatestDialog()?.isShowing == true && text in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        return views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text }
    }

    /** A pull-down: the refresh listener the screen gave its SwipeRefreshLayout. */
    protected fun pullToRefresh(layout: SwipeRefreshLayout) {
        // The listener is called directly, without the gesture. The layout's own refreshing state
        // is not set by this.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()
        idle()
    }

    protected fun views(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) { if (v.isShown) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) } }
        walk(root)
        return out
    }

    /**
     * [assertReadable] on the activity's window, once its animations have ended: rows and views fading in have alpha 0
     * until then, and a tab change fades the bottom bar's labels, the old one shown until its fade ends.
     */
    protected fun assertReadable(activity: Activity) {
        await("the animations on ${activity.javaClass.simpleName}") {
            views(activity).none { it is RecyclerView && it.isAnimating || it is ViewGroup && it.layoutTransition?.isRunning == true ||
                it is BottomNavigationView && texts(it).let { labels -> labels.size != labels.toSet().size } }
        }
        assertReadable(activity.window.decorView)
    }

    protected fun views(activity: Activity): List<View> = views(activity.window.decorView)

    protected fun editTexts(activity: Activity) = views(activity).filterIsInstance<EditText>()

    protected fun viewWithText(activity: Activity, text: String): View =
        views(activity).firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}: ${screenText(activity)}")

    protected fun screenText(activity: Activity): List<String> = texts(activity.window.decorView)

    protected fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    protected fun FragmentActivity.fragments(): List<Fragment> {
        // Depth first, each fragment before its children.
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    /** Waits for the fragment of [T] with a view on [activity]. */
    protected inline fun <reified T : Fragment> FragmentActivity.shown(): T {
        await("${T::class.java.simpleName} on ${javaClass.simpleName}") { fragments().any { it is T && it.view != null } }
        return fragments().first { it is T } as T
    }

    /** The first column of [sql] (values bound to [args]) over the app's Room database, rewards.db. */
    protected fun appDb(sql: String, vararg args: String): List<String?> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("rewards.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
        }

    // --- the server, as the test sees it

    /** The member's group token, from a fresh sign-in at the server (the app's own stays in its database). */
    protected fun groupToken(): String {
        // Each call runs a new OTP round at the server, so server.lastOtp(mobile) changes
        // afterwards.
        val gen = post("otp/generate", """{"action":"Register","phoneNumber":"$mobile"}""")
        val ver = post("otp/verify", """{"action":"Register","phoneNumber":"$mobile","otpRef":"${gen["otpRef"].asString}","signature":"${gen["signature"].asString}","otp":"${server.lastOtp(mobile)}"}""")
        return ver["groupToken"].asString
    }

    protected fun post(path: String, body: String, token: String? = null): JsonObject = call("POST", path, body, token).asJsonObject

    protected fun get(path: String, token: String? = null): JsonElement = call("GET", path, null, token)

    /** The server's answer to [method] [path]: its data when it has some, else the whole answer. */
    protected fun call(method: String, path: String, body: String?, token: String? = null, header: String = "GroupToken"): JsonElement {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty(header, it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading responseCode sends the request. A status of 300 and above is read from the error
        // stream so the server's error body is still parsed.
        val text = (if (c.responseCode < 300) c.inputStream else c.errorStream).bufferedReader().readText()
        val json = JsonParser.parseString(text).asJsonObject
        // An answer whose "data" is missing or JSON null comes back whole.
        return if (json.has("data") && !json["data"].isJsonNull) json["data"] else json
    }
}
