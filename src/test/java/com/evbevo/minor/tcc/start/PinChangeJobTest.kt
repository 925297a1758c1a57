package com.evbevo.minor.tcc.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import app.databinding.MoreBinding
import more.MoreFragment
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.evbevo.minor.tcc.BaseApplication
import com.evbevo.minor.tcc.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import keystore.AndroidKeyStoreStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** J32 from the app's start: the member changes the PIN from the More tab. */
@RunWith(RobolectricTestRunner::class)
class PinChangeJobTest {
    private val server = StubServer.start()
    private val mobile = "0812345678"
    private val pin = "123456"

    @Before
    fun start() {
        System.setProperty("api.base.url", server.baseUrl())
        AndroidKeyStoreStub.install()
        // Frames come only as the test's clock moves (await), so a screen's endless animation cannot hold idle().
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun thePinIsChangedFromTheMoreTab() {
        val main = signIn() as FragmentActivity
        click(main.findViewById(R.id.action_more))
        await("the More tab") { main.fragments().any { it is MoreFragment && it.view != null } }
        val more = main.fragments().first { it is MoreFragment }
        click(DataBindingUtil.getBinding<MoreBinding>(more.requireView())!!.optionsLayout)
        val change = follow(main)
        typeCode(change, pin)
        await("the new PIN step") { (change as FragmentActivity).fragments().any { it.javaClass.simpleName == "PINChangeNewFragment" } }
        typeCode(change, "654321")
        await("the confirm step") { (change as FragmentActivity).fragments().any { it.javaClass.simpleName == "PINChangeConfirmFragment" } }
        typeCode(change, "654321")
        await("the PIN changed at the server") { pinAccepted("654321") }
    }

    // --- the member's way in: registered at the server, signed in through the app's screens

    private fun signIn(): FragmentActivity {
        val gen = post("otp/generate", """{"action":"Register","phoneNumber":"$mobile"}""")
        val ver = post("otp/verify", """{"action":"Register","phoneNumber":"$mobile","otpRef":"${gen["otpRef"].asString}","signature":"${gen["signature"].asString}","otp":"${server.lastOtp(mobile)}"}""")
        post("member/register", """{"reference":"${ver["reference"].asString}","pin":"$pin","firstName":"Ann","lastName":"Lee","gender":"F","birthDate":"1990-01-01","email":"a@b.c"}""")

        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = launch(launcher)
        val language = follow(splash)
        click(viewWithText(language, app.getString(R.string.language_english)))
        click(viewWithText(language, app.getString(R.string.btn_word_ok)))
        val onBoarding = follow(language)
        click(viewWithText(onBoarding, app.getString(R.string.btn_word_ok)))
        val register = follow(onBoarding)
        type(editTexts(register).first(), mobile)
        click(viewWithText(register, app.getString(R.string.btn_word_ok)))
        val registered = server.lastOtp(mobile)
        await("the OTP") { server.lastOtp(mobile) != registered && editTexts(register).let { it.size > 6 && it.last().isEnabled } }
        Thread.sleep(300) // the screen keeps the issued reference just after it shows the code boxes
        typeCode(register, server.lastOtp(mobile))
        val main = follow(register)
        assertEquals(MainActivity::class.java, main.javaClass)
        return main as FragmentActivity
    }

    // --- driving the screens

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun follow(from: Activity): Activity {
        var next: Intent? = null
        await("an activity started from ${from.javaClass.simpleName}: ${screenText(from)}") {
            next = shadowOf(from).nextStartedActivity; next != null
        }
        return launch(next!!)
    }

    private fun launchForResult(from: Activity): Activity {
        await("an activity started for a result from ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivityForResult() != null }
        return launch(shadowOf(from).peekNextStartedActivityForResult().intent)
    }

    private fun returnResult(parent: Activity, child: Activity) {
        await("${child.javaClass.simpleName} finishing: ${screenText(child)}") { child.isFinishing }
        val request = shadowOf(parent).nextStartedActivityForResult
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(what: String, cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun click(view: View) { view.performClick(); idle() }

    private fun type(field: EditText, text: String) { field.setText(text); idle() }

    /** The PIN and OTP pads take the code in their last (hidden) input. */
    private fun typeCode(activity: Activity, code: String) = type(editTexts(activity).last(), code)

    private fun views(activity: Activity): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) { if (v.isShown) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) } }
        walk(activity.window.decorView)
        return out
    }

    private fun editTexts(activity: Activity) = views(activity).filterIsInstance<EditText>()

    private fun viewWithText(activity: Activity, text: String): View =
        views(activity).firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}: ${screenText(activity)}")

    private fun screenText(activity: Activity) =
        views(activity).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toString()

    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    // --- the server, as the test sees it

    private fun pinAccepted(p: String): Boolean {
        val gen = post("otp/generate", """{"action":"Register","phoneNumber":"$mobile"}""")
        val ver = post("otp/verify", """{"action":"Register","phoneNumber":"$mobile","otpRef":"${gen["otpRef"].asString}","signature":"${gen["signature"].asString}","otp":"${server.lastOtp(mobile)}"}""")
        return post("member/pin/verify", """{"action":"Verify","pin":"$p"}""", ver["groupToken"].asString).has("pinRef")
    }

    private fun post(path: String, body: String, token: String? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("GroupToken", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        val text = (if (c.responseCode < 300) c.inputStream else c.errorStream).bufferedReader().readText()
        val json = JsonParser.parseString(text).asJsonObject
        return if (json["data"]?.isJsonObject == true) json["data"].asJsonObject else json
    }
}
