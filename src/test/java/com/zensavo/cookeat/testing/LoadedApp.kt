package com.zensavo.cookeat.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.zensavo.cookeat.dependencyloader.AbsLoaderService.LoadState
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.dependencyloader.DependencyLoaderStateListener
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.modcore.extension.toMarketFormat
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.bean.NavigationParameter
import com.orhanobut.hawk.Hawk
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's application (CookeatApplication) loaded as its splash loads it: the navigation tags, the startup dependencies, the
 * user's language and market, then the localized dependencies; screens are then opened by their navigation tag.
 */
object LoadedApp {

    fun load(lang: String = "fr", country: String = "FR") {
        val loader = get<AppDependencyLoader>(AppDependencyLoader::class.java)
        get<InitHelper>(InitHelper::class.java).initNavigation() // as the loader's start does on the first screen
        await(LoadState.INIT_READY) { loader.loadStartupDependencies(it) }
        get<GSLocaleService>(GSLocaleService::class.java).configure(GSLocaleConfiguration(lang, country.toMarketFormat(), country))
        await(LoadState.LOCALE_READY) { loader.loadLocalizedDependencies(it) }
    }

    /** Ends the app of a test: its screens, Koin and the storage that the core services build once a process. */
    fun stop() {
        screens.onEach { runCatching { it.pause().stop().destroy() } }.clear()
        stopKoin()
        Hawk.destroy()
    }

    private fun await(wanted: LoadState, start: (DependencyLoaderStateListener) -> Unit) {
        var state: LoadState? = null
        start(object : DependencyLoaderStateListener {
            override fun onDependenciesLoaded(loaderState: LoadState) { state = loaderState }
        })
        idleUntil { state == wanted || (state != null && state != LoadState.LOADING && state != LoadState.NOT_INIT) }
        check(state == wanted) { "loader: $state" }
    }

    /** Runs the main looper until [done] or 20 s. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent NavigationManager starts for [tag], resolved to its activity through the manifest. */
    fun intentFor(tag: String, vararg parameters: NavigationParameter): Intent {
        val uri = requireNotNull(NavigationManager.getInstance().buildUri(tag, *parameters)) { "no path for $tag" }
        return resolved(Intent(Intent.ACTION_VIEW, uri).setPackage(RuntimeEnvironment.getApplication().packageName))
    }

    fun resolved(intent: Intent): Intent {
        val info = requireNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)) { "no activity for $intent" }
        return Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    /**
     * Opens the screen of [intent]; its window shows from its creation on, as the answers of the servers that its start
     * asks come after a device shows it, where the stub backend answers at once.
     */
    fun open(intent: Intent): Activity {
        val screen = Robolectric.buildActivity(Class.forName(resolved(intent).component!!.className).asSubclass(Activity::class.java), resolved(intent))
        screens += screen
        screen.create().visible().start().postCreate(null).resume()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.get()
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

}
