/*
 * Launches the activity the manifest names as the package's launcher, with a StubServer's base URL
 * in the api.base.url system property and the key store stub installed. It checks that this
 * activity starts LanguageSelectionActivity and finishes itself. The server starts with each test
 * instance, and @After stops it and clears the property.
 */
package com.evbevo.minor.tcc.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.BaseApplication
import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionActivity
import keystore.AndroidKeyStoreStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The start: the manifest's Application and launcher, with the real component; a first start goes to the language pick. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = StubServer.start()

    @After
    fun stop() {
        server.stop()
        // System properties are JVM-wide, so without this a later test in the same JVM would still
        // see this server's URL.
        System.clearProperty("api.base.url")
    }

    @Test
    fun aFirstStartGoesFromTheLauncherToTheLanguagePick() {
        System.setProperty("api.base.url", server.baseUrl())
        AndroidKeyStoreStub.install()
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launcher.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()

        // The version check runs on the IO dispatcher; the main looper then routes.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s in 20 ms steps, idling the main looper each time so posted work
        // runs; if nothing starts, next stays null and the !! below fails the test.
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(LanguageSelectionActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
