package com.zensavo.cookeat.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Activity
import com.zensavo.cookeat.splashscreen.SplashScreenActivity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.moddatatracking.ui.LegalWebViewActivity
import com.zensavo.moddatatracking.ui.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start command (README): starts the launcher activity that the manifest names, under Robolectric
 * with the manifest's application (CookeatApplication) and the stub backend as the app's environment, follows
 * the splash to the screens it opens, answering what a first start asks (the proposed language, the cookie consent
 * page, the onboarding) as a user would, prints the last screen's visible texts and writes its picture to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : StubBackendTest() {

    companion object {
        /** The screens opened, the one in front last, each with the intent that opened it. */
        private val screens = ArrayDeque<Pair<Intent, ActivityController<out Activity>>>()

        /**
         * Starts the launcher, or the screen that the manifest gives the view of [link], and [follow]s the screens it
         * opens; returns the screen in front.
         */
        fun startAndFollow(timeoutMs: Long = 60_000, quietMs: Long = 5_000, link: Uri? = null): Activity {
            val app: Application = RuntimeEnvironment.getApplication()
            // The user has answered the notification permission that the splash asks for on Android 13+.
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val launch = link?.let { Intent(Intent.ACTION_VIEW, it).setPackage(app.packageName) }
                ?: requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher in the manifest" }
            screens.clear()
            screens.addLast(launch to Robolectric.buildActivity(activityClass(ui.activityOf(launch)), launch).setup())
            return follow(timeoutMs, quietMs)
        }

        /**
         * Follows the screens that the one in front opens, explicit or through the manifest's intent filters, as a
         * back stack: the opener pauses and stops; a screen that finishes hands its result back to its opener, which
         * comes back to the front. Stops when nothing new happens for [quietMs] or [timeoutMs] have passed; returns
         * the screen in front.
         */
        fun follow(timeoutMs: Long = 60_000, quietMs: Long = 5_000): Activity {
            val end = System.currentTimeMillis() + timeoutMs
            var lastChange = System.currentTimeMillis()
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastChange < quietMs) {
                shadowOf(Looper.getMainLooper()).idle()
                val (opened, screen) = screens.last()
                val activity = screen.get()
                val next = shadowOf(activity).nextStartedActivityForResult?.intent
                val target = next?.let { activity.packageManager.resolveActivity(it, 0)?.activityInfo?.name }
                if (next != null && target != null) {
                    println("start: ${activity.javaClass.simpleName} -> ${target.substringAfterLast('.')}")
                    screen.pause().stop()
                    if (activity.isFinishing) screens.removeLast().second.destroy()
                    screens.addLast(next to Robolectric.buildActivity(activityClass(target), Intent(next)).setup())
                    lastChange = System.currentTimeMillis()
                } else if (activity.isFinishing && screens.size > 1) {
                    screens.removeLast()
                    screen.destroy()
                    val back = screens.last().second
                    println("back: ${activity.javaClass.simpleName} -> ${back.get().javaClass.simpleName}")
                    shadowOf(back.get()).receiveResult(opened, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    back.restart().resume()
                    lastChange = System.currentTimeMillis()
                } else {
                    // the launcher leads on by itself, to a screen or to a dialog that asks the user: its work is no quiet
                    if (activity is SplashScreenActivity && shownDialog() == null) lastChange = System.currentTimeMillis()
                    Thread.sleep(50)
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
            return screens.last().second.get()
        }

        /**
         * The user's answer on the cookie consent page in front: the page that the app loaded is sent with the [accepted]
         * purposes ticked, and its redirect goes to the page's WebViewClient, as the WebView hands it on.
         */
        fun answerConsent(screen: Activity, vararg accepted: String) {
            val webView = screen.findViewById<WebView>(R.id.wv_content)
            val page = requireNotNull(shadowOf(webView).lastLoadedUrl) { "no page loaded" }
            val redirect = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url(page + accepted.joinToString("") { "&$it=true" } + "&save=true").build()).execute()
                .use { requireNotNull(it.header("Location")) { "no redirect: ${it.code}" } }
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(redirect)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
        }

        /**
         * The user's answers through the onboarding: "Start" on its welcome; the product: the Cookeo domain, its family,
         * the appliance that the carousel shows ("Confirm") in its capacity, its edition and the summary confirmed; the
         * profile as proposed (the "Done" under its foods); the sign-in skipped ("Skip"); the pairing of the connected
         * appliance left for later. Returns the screen in front once the onboarding has closed.
         */
        fun answerOnboarding(): Activity {
            listOf("Start", "Cookeo", "Cookeo", "Confirm", "6.0", "Continue", "Confirm").forEach { tapWhenShown(it) }
            tapWhenShown("Done", which = 1) // the foods', under the guest count's
            listOf("Skip", "Later").forEach { tapWhenShown(it) }
            return follow()
        }

        /** AppScreens' view helpers (views, nodes). */
        private val ui = AppScreens()

        /**
         * The user taps [label] once the screen in front shows it (on the dialog on top if any: a view's text or
         * description, a list's item, a composable's text), drawing a frame at each turn as a device does, reading the
         * screen a second before tapping; returns once the screen has answered (its texts changed). [which] picks among
         * the views that show [label], in the screen's order.
         */
        fun tapWhenShown(label: String, timeoutMs: Long = 30_000, which: Int = 0) {
            val end = System.currentTimeMillis() + timeoutMs
            fun turn() = follow(timeoutMs = 1_000, quietMs = 100).also { draw(it) }
            var activity = turn()
            while (tapTarget(activity, label, which) == null) {
                check(System.currentTimeMillis() < end) { "no $label on ${activity.javaClass.simpleName}: ${texts(activity)}" }
                activity = turn()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val before = texts(activity)
            requireNotNull(tapTarget(activity, label, which)).invoke()
            while (texts(turn()) == before) check(System.currentTimeMillis() < end) { "nothing answered $label: $before" }
        }

        /** The tap on the shown [label] of the screen in front, if it shows it. */
        private fun tapTarget(activity: Activity, label: String, which: Int = 0): (() -> Unit)? {
            val root = shownDialog()?.window?.decorView ?: activity.window.decorView
            val views = ui.views(root).filter { it.isShown }
            views.filterIsInstance<ListView>().forEach { list ->
                val item = (0 until list.childCount).firstOrNull { label in visibleTexts(list.getChildAt(it)) } ?: return@forEach
                return { list.performItemClick(list.getChildAt(item), list.firstVisiblePosition + item, 0) }
            }
            var view = views.filter { (it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label }.getOrNull(which)
            while (view != null && !view.isClickable) view = view.parent as? View
            if (view != null) return { view.performClick() }
            var node = ui.composeNodes(root).firstOrNull { ui.hasText(it, label) }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            return node?.let { { it.config[SemanticsActions.OnClick].action!!.invoke() } }
        }

        /** The texts that the screen in front shows, its dialog's and composables' included. */
        fun texts(activity: Activity): List<String> = listOfNotNull(activity.window.decorView, shownDialog()?.window?.decorView)
            .flatMap { root -> visibleTexts(root) + ui.composeNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }

        /**
         * One frame of the screen in front and its dialog, drawn as a device draws it (a carousel fills when drawn), once the
         * looper has started their views' animations (a second at most): the windows never draw themselves here (their drawing time stays 0), so
         * an animation that this drawing met first started at 0 and stayed on its first frame (the profile step's tile with
         * its "Done", faded in when its foods came late, stayed hidden, and the guest count's "Done" got the tap).
         */
        fun draw(activity: Activity): Bitmap {
            var frames = 0
            do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            while (++frames < 60 && listOfNotNull(activity.window.decorView, shownDialog()?.window?.decorView).any { root -> ui.views(root).any { it.animation?.hasStarted() == false } })
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            listOfNotNull(decor, shownDialog()?.window?.decorView).forEach { it.draw(canvas) }
            return bitmap
        }

        /** The dialog the screen shows on top, if any. */
        fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

        private fun activityClass(name: String) = Class.forName(name).asSubclass(Activity::class.java)

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        var activity = startAndFollow()
        // The user's answers to what a first start asks: the market's language that the splash proposes, the consent page.
        val keepLanguage = RuntimeEnvironment.getApplication().getString(
            com.zensavo.modlanguageselector.ui.R.string.languageselector_alert_language_not_supported_continue)
        while (true) {
            val button = shownDialog()?.findViewById<Button>(android.R.id.button2)?.takeIf { it.text.toString() == keepLanguage }
            when {
                button != null -> button.performClick()
                activity is LegalWebViewActivity -> answerConsent(activity, "audience")
                else -> break
            }
            activity = follow()
        }
        if (activity is OnBoardingV2Activity) activity = answerOnboarding()
        println("screen: ${activity.javaClass.name}")
        texts(activity).forEach { println("  text: $it") }
        val bitmap = draw(activity)
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }
}
