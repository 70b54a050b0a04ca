package com.zensavo.cookeat.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.dependencyloader.AbsLoaderService
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.dependencyloader.DependencyLoaderStateListener
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackendServer
import java.time.Duration

/**
 * The app as its splash leaves it (manifest's CookeatApplication, stub backend as the environment): the startup
 * and the French market's localized dependencies loaded, as when the user keeps the proposed language.
 */
object StartedApp {
    private lateinit var server: StubBackendServer

    fun startBackend() {
        server = StubBackendServer.start(0)
        System.setProperty("cookeat.environmentUrl", "http://127.0.0.1:${server.port()}/")
    }

    fun stopBackend() = server.stop()

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    fun loadDependencies() {
        // The app's screen tags, as the loader's start registers them when the first screen is created (the rest of
        // that start reads statics that an earlier test of the JVM has left).
        get<InitHelper>().initNavigation()
        val loader = get<AppDependencyLoader>()
        var state: AbsLoaderService.LoadState? = null
        val listener = object : DependencyLoaderStateListener {
            override fun onDependenciesLoaded(loaderState: AbsLoaderService.LoadState) { state = loaderState }
        }
        loader.loadStartupDependencies(listener)
        idleUntil { state == AbsLoaderService.LoadState.INIT_READY }
        get<GSLocaleService>().configure(GSLocaleConfiguration("fr", "GS_FR", "FR"))
        loader.loadLocalizedDependencies(listener)
        idleUntil { state == AbsLoaderService.LoadState.LOCALE_READY }
    }

    /** Runs the main looper, its clock going with the real one, until [done] holds (or 10 s pass); returns [done]'s last answer. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Opens the screen that the navigation tag names, from a plain host screen, and returns it set up. */
    fun open(tag: String, vararg parameters: NavigationParameter?): Activity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NavigationManager.instance.goTo(host, tag, *parameters)
        return started(requireNotNull(shadowOf(host).nextStartedActivity) { "nothing opened for $tag" })
    }

    /** The shown view of [root] whose text is [text], if any. */
    fun viewWithText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView -> root.takeIf { it.text?.toString() == text }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** Sets up the activity that the manifest gives [intent]. */
    fun started(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(activityOf(intent)).asSubclass(Activity::class.java), intent).setup().get()

    /** The name of the activity that the manifest gives [intent]. */
    fun activityOf(intent: Intent): String = intent.component?.className
        ?: requireNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)) { "no activity for $intent" }
            .activityInfo.name
}
