package com.zensavo.cookeat.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackendServer
import java.io.File

/**
 * The app's start command (README): starts the launcher activity that the manifest names, under Robolectric
 * with the manifest's application (CookeatApplication) and the stub backend as the app's environment, follows
 * the splash to the screen it opens, prints that screen's visible texts and writes its picture to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        private lateinit var server: StubBackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = StubBackendServer.start(0)
            System.setProperty("cookeat.environmentUrl", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()

        /**
         * Starts the launcher and follows the screens it hands on to, until nothing new starts for [quietMs] or
         * [timeoutMs] have passed; returns the last screen.
         */
        fun startAndFollow(timeoutMs: Long = 60_000, quietMs: Long = 5_000): Activity {
            val app: Application = RuntimeEnvironment.getApplication()
            // The user has answered the notification permission that the splash asks for on Android 13+.
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher in the manifest" }
            var activity: Activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get()
            val end = System.currentTimeMillis() + timeoutMs
            var lastChange = System.currentTimeMillis()
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastChange < quietMs) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(activity).nextStartedActivity
                if (next?.component != null) {
                    println("start: ${activity.javaClass.simpleName} -> ${next.component!!.shortClassName}")
                    activity = Robolectric.buildActivity(activityClass(next), next).setup().get()
                    lastChange = System.currentTimeMillis()
                    continue
                }
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** The dialog the screen shows on top, if any. */
        fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

        private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        val activity = startAndFollow()
        println("screen: ${activity.javaClass.name}")
        val views = listOfNotNull(activity.window.decorView, shownDialog()?.window?.decorView)
        views.flatMap { visibleTexts(it) }.forEach { println("  text: $it") }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { it.draw(canvas) }
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }
}
