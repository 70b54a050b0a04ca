package com.zensavo.cookeat.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.di.getCookeatModules
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.module.initMods
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackendServer

/**
 * Test rule: the app's Koin modules and mods as CookeatApplication starts them, against the stub backend, for a
 * French user who has picked the language; screens open by their navigation tag from a [host] activity.
 */
class AppScreens : ExternalResource() {

    lateinit var server: StubBackendServer
    lateinit var host: AppCompatActivity
    val url get() = "http://127.0.0.1:${server.port()}"

    override fun before() {
        server = StubBackendServer.start(0)
        System.setProperty("cookeat.environmentUrl", "$url/")
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(getCookeatModules())
        }
        initMods(app)
        get<GSLocaleService>().configure(GSLocaleConfiguration("fr", "GS_FR", "FR"))
        get<InitHelper>().initNavigation()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    override fun after() {
        stopKoin()
        // the app's key-value store is process-wide: the next test's app builds its own
        Hawk.destroy()
        server.stop()
    }

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    fun <A : Activity> open(tag: String, vararg parameters: NavigationParameter): A {
        NavigationManager.getInstance().goTo(host, tag, *parameters)
        return started(host)
    }

    /** The screen [from] started, resolved through the manifest's intent filters. */
    fun <A : Activity> started(from: Activity = host): A {
        val intent = requireNotNull(shadowOf(from).nextStartedActivity) { "nothing started" }
        val resolved = requireNotNull(from.packageManager.resolveActivity(intent, 0)) { "no activity takes $intent" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved.activityInfo.name) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, for up to ten seconds (background calls to the backend). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    inline fun <reified V : View> shown(activity: Activity): List<V> = shown(activity.window.decorView).filterIsInstance<V>()
}
