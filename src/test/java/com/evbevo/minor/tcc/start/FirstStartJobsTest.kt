/*
 * Runs the app from the manifest's launcher against a StubServer, editing the server's seeded
 * version record before launch to choose between a forced and an optional update. Each started
 * activity is taken from the shadow of the one that started it and built with Robolectric, so a
 * flow is followed screen by screen. Views are found by a recursive walk of the hierarchy and
 * matched by exact text, and waitFor idles the main looper until a result appears or 10 s pass.
 */
package com.evbevo.minor.tcc.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.evbevo.minor.tcc.BaseApplication
import app.preference.PreferenceLanguageSettings
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Language
import config.AppModule
import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionActivity
import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity
import com.evbevo.minor.tcc.ui.register.RegisterActivity
import com.google.gson.JsonObject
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** J01-J03 from the app's start: the manifest's Application and launcher, the real component, the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstStartJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server, which
     * stop() shuts down.
     */
    private val server = StubServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Before
    fun start() {
        System.setProperty("api.base.url", server.baseUrl())
        AndroidKeyStoreStub.install()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    /** J01: a server minimum above the installed version asks for the update, whose button opens the store link. */
    @Test
    fun aForcedUpdateOpensTheServersLink() {
        val version = seedVersion()
        // Raising minimumVersion as well as currentVersion makes the update required; the next
        // test raises only currentVersion, which leaves the "No thanks" choice.
        version.addProperty("minimumVersion", "9.0.0")
        version.addProperty("currentVersion", "9.0.0")
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // takeIf skips a latest dialog that has already been dismissed.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val root = dialog.window!!.decorView
        assertTrue(texts(root).contains(app.getString(R.string.alert_update_version_require_title)))
        AppJobs.assertReadable(root)
        click(root, app.getString(R.string.action_update))
        val open = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The expected link is read from the same seeded record, so it follows whatever the seed
        // holds.
        assertEquals(version.get("link").asString, open.dataString)
    }

    /**
     * J01-J03: a first start declines the offered update ("No thanks") and goes to the language pick;
     * ไทย is saved as the app language, on-boarding shows the server's slides and its button, in Thai,
     * opens registration.
     */
    @Test
    fun aFirstStartPicksTheLanguageThenOnBoardingOpensRegistration() {
        seedVersion().addProperty("currentVersion", "9.0.0")
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        click(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView, app.getString(R.string.action_no_thanks))
        val toLanguage = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(LanguageSelectionActivity::class.java.name, toLanguage.component!!.className)
        val language = launch(toLanguage)
        AppJobs.assertReadable(language.window.decorView)
        click(language.window.decorView, app.getString(R.string.language_thai))
        click(language.window.decorView, app.getString(R.string.btn_word_ok))
        val toOnBoarding = waitFor { shadowOf(language).nextStartedActivity }
        assertEquals(OnBoardingActivity::class.java.name, toOnBoarding.component!!.className)
        assertTrue(language.isFinishing)
        // A fresh PreferenceLanguageSettings reads the stored value, so this checks what was saved
        // rather than what a screen holds.
        assertEquals(Language.THA, PreferenceLanguageSettings(app, AppModule().provideMoshi()).language) // the app's language setting
        val onBoarding = launch(toOnBoarding)
        val root = onBoarding.window.decorView
        // Waits until the on-boarding pager has at least one slide before looking for its button.
        waitFor { views(root).filterIsInstance<ViewPager2>().firstOrNull()?.adapter?.itemCount?.takeIf { it > 0 } }
        AppJobs.assertReadable(root)
        click(root, "ตกลง") // the Thai OK
        val toRegister = waitFor { shadowOf(onBoarding).nextStartedActivity }
        assertEquals(RegisterActivity::class.java.name, toRegister.component!!.className)
        assertTrue(onBoarding.isFinishing)
    }

    // --- helpers

    private fun seedVersion(): JsonObject {
        // Reads the private fields seed and then version by reflection and returns the live
        // object, so edits change what the server holds; renaming either field makes this throw
        // NoSuchFieldException.
        val seed = StubServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(server)
        return seed.javaClass.getDeclaredField("version").apply { isAccessible = true }.get(seed) as JsonObject
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()

    /** Idles the main looper while IO work runs, until [get] gives a value. */
    private fun <T> waitFor(get: () -> T?): T {
        // Idles and checks before sleeping, so a value already there comes back at once; after 10
        // s with only nulls it fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 10 s")
    }

    /**
     * Depth-first, with the root first and then each child's subtree in child order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown is true only for a visible view that is attached and whose ancestors are all
     * visible.
     */
    private fun shown(v: View): List<View> = views(v).filter { it.isShown }

    private fun texts(root: View): List<String> = shown(root).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun click(root: View, text: String) {
        val view = waitFor { shown(root).firstOrNull { (it as? TextView)?.text?.toString() == text } }
        assertTrue("$text is not enabled", view.isEnabled)
        view.performClick()
        // Idling runs what the click posted to the main looper before the caller looks for the
        // next screen.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
