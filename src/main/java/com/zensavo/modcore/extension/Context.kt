/*
 * Holds Context helpers for locale, version, device and asset data, and for starting Koin.
 * startKoinIfNeeded and needToBeAddedToKoin both read the global Koin context, so callers start
 * Koin first and then check a type before loading its module. A failed package lookup or asset
 * read gives a fallback value or a ResultOf.Failure.
 */
package com.zensavo.modcore.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.LocaleList
import android.util.Log
import com.zensavo.modcore.model.ResultOf
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * Returns a Context wrapper with configurationContext using locale.
 * This locale is calculated with using [lang] and [region].
 *
 */
fun Context.wrap(lang: String, region: String): ContextWrapper {
    val locale = Locale(lang, region)

    val config = resources.configuration

    config.setLocale(locale)
    val list = LocaleList(locale)
    // This changes the process-wide default locale list, not just the returned context.
    LocaleList.setDefault(list)
    config.setLocales(list)

    return ContextWrapper(createConfigurationContext(config))
}

/**
 * Version code
 */
val Context.versionCode: Int
    get() = try {
        packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("Core", "")
        0
    }

/**
 * Version name
 */
val Context.versionName: String
    get() = try {
        packageManager.getPackageInfo(packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        "Unknown"
    }

val Context.isTablet: Boolean get() = resources.getBoolean(R.bool.is_tablet)

@JvmName("isTabletDevice")
fun Context.isTablet(): Boolean = isTablet

/**
 * Init Koin if not previously done
 */
fun Context.startKoinIfNeeded() {
    // startKoin fails if a Koin application is already running, so this check lets any module call
    // this first.
    if (!GlobalContext.isKoinStarted()) {
        startKoin {
            androidLogger()
            androidContext(this@startKoinIfNeeded)
        }
    }

}

/**
 * Returns true when Koin is not started or no T resolves from the root scope.
 */
inline fun <reified T : Any> needToBeAddedToKoin(): Boolean {
    return GlobalContext.getOrNull()?.scopeRegistry?.rootScope?.getOrNull<T>() == null
}

/**
 * Load file from assets into String
 */
fun Context.loadStringFromAssetFile(filename: String): ResultOf<String> {
    return try {
        val inputStream = assets.open(filename)
        val inputStreamReader = InputStreamReader(inputStream, Charsets.UTF_8)

        // use closes the buffered reader, and with it the asset stream, even when reading throws.
        val jsonString = inputStreamReader.buffered().use { it.readText() }
        ResultOf.Success(jsonString)
    } catch (e: IOException) {
        ResultOf.Failure(e)
    }
}
