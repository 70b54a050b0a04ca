package com.zensavo.cookeat.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.dependencyloader.AbsLoaderService
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.dependencyloader.DependencyLoaderStateListener
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackendServer

/**
 * Test rule, under the manifest's application (CookeatApplication) against the stub backend (the test class calls
 * [startBackend] and [stopBackend] around its tests): a French user who has picked the language; screens open by
 * their navigation tag from a [host] activity.
 */
class AppScreens : ExternalResource() {

    lateinit var host: AppCompatActivity
    val url get() = "http://127.0.0.1:${server.port()}"

    companion object {
        /** The stub backend, which the manifest's application reaches through the environment URL setting. */
        lateinit var server: StubBackendServer

        fun startBackend() {
            server = StubBackendServer.start(0)
            System.setProperty("cookeat.environmentUrl", "http://127.0.0.1:${server.port()}/")
        }

        fun stopBackend() = server.stop()
    }

    override fun before() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // as the splash does: the start-up dependencies, the user's language, then the localized dependencies
        val loader = get<AppDependencyLoader>()
        var state: AbsLoaderService.LoadState? = null
        val listener = object : DependencyLoaderStateListener {
            override fun onDependenciesLoaded(loaderState: AbsLoaderService.LoadState) { state = loaderState }
        }
        loader.loadStartupDependencies(listener)
        waitUntil { state == AbsLoaderService.LoadState.INIT_READY }
        get<GSLocaleService>().configure(GSLocaleConfiguration("fr", "GS_FR", "FR"))
        loader.loadLocalizedDependencies(listener)
        waitUntil { state == AbsLoaderService.LoadState.LOCALE_READY }
        check(state == AbsLoaderService.LoadState.LOCALE_READY) { "the app did not load: $state" }
    }

    override fun after() {
        stopKoin()
        // the app's key-value store is process-wide: the next test's app builds its own
        Hawk::class.java.getDeclaredField("hawkFacade").apply { isAccessible = true }
            .set(null, Class.forName("com.orhanobut.hawk.HawkFacade\$EmptyHawkFacade").getDeclaredConstructor().newInstance())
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
