package com.zensavo.modnavigation.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.bean.NavigationPath
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * Opens the screens by their tag. Each tag is registered with a path by a navigation dictionary;
 * the screen is the activity of the app whose intent filter takes the view of
 * `app_scheme://app_host/<path>`, and the parameters are passed as query parameters of that URI.
 */
class NavigationManager private constructor() {

    private var scheme: String? = null
    private var host: String? = null

    private val navigationPaths = ConcurrentHashMap<String, NavigationPath>()
    private val resultKeys = AtomicInteger()

    /**
     * Registers the paths of [dictionary]. A tag already registered keeps its path: use
     * [replaceNavigationPath] to change it.
     */
    fun addNavigationDictionary(dictionary: AbsNavigationDictionary) {
        dictionary.getNavigationPaths().forEach { navigationPaths.putIfAbsent(it.tag, it) }
    }

    fun replaceNavigationPath(tag: String, navigationPath: NavigationPath) {
        navigationPaths[tag] = navigationPath
    }

    /**
     * The URI opening the screen registered under [path], or null when no screen is registered
     * under it.
     */
    fun buildUri(path: String, vararg vararg: NavigationParameter?): Uri? {
        val navigationPath = navigationPaths[path] ?: return null
        val builder = Uri.Builder()
            .scheme(checkNotNull(scheme) { "NavigationManager.init has not been called" })
            .authority(host)
            .path(navigationPath.path)
        vararg.forEach { parameter ->
            parameter?.value?.let { builder.appendQueryParameter(parameter.key, it.toString()) }
        }
        return builder.build()
    }

    fun goTo(activity: Activity, path: String, vararg vararg: NavigationParameter?) {
        goTo(activity, path, 0, *vararg)
    }

    fun goTo(activity: Activity, path: String, flags: Int, vararg vararg: NavigationParameter?) {
        val intent = buildIntent(activity, path, vararg) ?: return
        activity.startActivity(intent.addFlags(flags))
    }

    fun goToForResult(activity: Activity, path: String, requestCode: Int, vararg vararg: NavigationParameter?) {
        val intent = buildIntent(activity, path, vararg) ?: return
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the screen at once; the returned [Single] emits its result when it closes. The
     * [activity] must be a [ComponentActivity], which receives the result.
     */
    fun goToForResultObservable(
        activity: Activity,
        path: String,
        requestCode: Int,
        vararg vararg: NavigationParameter?
    ): Single<GoToActivityResult> {
        val intent = buildIntent(activity, path, vararg)
            ?: return Single.error(IllegalArgumentException("No screen registered under $path"))
        val registry = (activity as? ComponentActivity)?.activityResultRegistry
            ?: return Single.error(IllegalArgumentException("${activity.javaClass.name} can't receive a result"))
        val result = SingleSubject.create<GoToActivityResult>()
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = registry.register(
            "NavigationManager#${resultKeys.incrementAndGet()}",
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            launcher.unregister()
            result.onSuccess(GoToActivityResult(requestCode, activityResult.resultCode, activityResult.data))
        }
        launcher.launch(intent)
        return result
    }

    /**
     * Same as the vararg form, for a single parameter given by name.
     */
    fun goToForResultObservable(
        activity: Activity,
        path: String,
        requestCode: Int,
        vararg: NavigationParameter
    ): Single<GoToActivityResult> = goToForResultObservable(activity, path, requestCode, *arrayOf(vararg))

    /**
     * Opens the screen of the app taking the view of [uri].
     */
    fun goToUri(activity: Activity, uri: Uri) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName))
    }

    private fun buildIntent(activity: Activity, path: String, parameters: Array<out NavigationParameter?>): Intent? {
        val uri = buildUri(path, *parameters)
        if (uri == null) {
            Timber.e("No screen registered under the navigation tag %s", path)
            return null
        }
        return Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName)
    }

    companion object {

        @get:JvmName("instance")
        val instance: NavigationManager = NavigationManager()

        @JvmStatic
        fun getInstance(): NavigationManager = instance

        /**
         * Sets the scheme and the host of the URIs of the screens. Each module calls it when it
         * starts: the first call sets them for all.
         */
        @JvmStatic
        @Synchronized
        fun init(scheme: String, host: String) {
            if (instance.scheme == null) {
                instance.scheme = scheme
                instance.host = host
            }
        }
    }
}
