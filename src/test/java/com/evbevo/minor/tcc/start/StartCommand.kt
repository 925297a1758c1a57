package com.evbevo.minor.tcc.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import keystore.AndroidKeyStoreStub
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): the host's part of starting the app. It starts the stand-in server
 * on a free port of 127.0.0.1, then runs the app under Robolectric as Android would: the
 * Application that the manifest names, then the launcher activity of the manifest's MAIN / LAUNCHER
 * intent, following the activity it starts to the first screen; it prints that screen (activity,
 * fragments, texts shown) and saves a picture of it as a PNG (the first argument, else
 * target/start-screen.png). Not a test: the test command does not run it.
 */
object StartCommand {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer.start()
        // The launch runs in this same JVM, so system properties carry the server's address and
        // the picture path into it. They must be set before the run.
        System.setProperty("api.base.url", server.baseUrl())
        System.setProperty("start.picture", args.firstOrNull() ?: "target/start-screen.png")
        val result = JUnitCore().run(Request.method(Launch::class.java, "start"))
        // JUnitCore run without a listener prints nothing, so failures are printed here.
        result.failures.forEach { println(it.trace) }
        // The server is stopped first, because exitProcess never returns.
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** Robolectric hosts the app only inside its runner; this is the one run it makes. */
    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Launch {
        @Test
        fun start() {
            // Installed before any activity is built, since the app's start-up may reach the key
            // store.
            AndroidKeyStoreStub.install()
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Fails here if the manifest has no MAIN / LAUNCHER activity.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = launch(launcher)
            // Each screen that hands on to another at once (the splash) is followed.
            while (true) {
                // The chain ends at the first activity that starts nothing within 5 seconds.
                val next = waitForStart(activity) ?: break
                activity = launch(next)
            }
            println("Application: ${app.javaClass.name}")
            println("Activity: ${activity.javaClass.name}")
            fragments(activity).forEach { println("Fragment: ${it.javaClass.name}") }
            val root = activity.window.decorView
            texts(root).forEach { println("Text: $it") }
            val file = File(System.getProperty("start.picture")!!)
            // The default path's target directory may not exist yet.
            file.absoluteFile.parentFile.mkdirs()
            // createBitmap throws on a zero width or height, which an unmeasured root view could
            // give.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath}")
        }

        @Suppress("UNCHECKED_CAST")
        private fun launch(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
                .setup().get()

        /** The activity [activity] starts within a few seconds (its start-up calls the server), or null. */
        private fun waitForStart(activity: Activity): Intent? {
            val deadline = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < deadline) {
                // The sleep lets server calls made on other threads answer. Idling then runs what
                // they posted to the main looper.
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                // Reading the next started activity removes it, so each start is followed once.
                shadowOf(activity).nextStartedActivity?.let { return it }
            }
            return null
        }

        private fun fragments(activity: Activity): List<Fragment> {
            // Depth first, each fragment printed before its children.
            fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
            return (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) } ?: emptyList()
        }

        private fun texts(view: View): List<String> = when {
            // A view that is not VISIBLE hides its whole subtree, even visible children.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
