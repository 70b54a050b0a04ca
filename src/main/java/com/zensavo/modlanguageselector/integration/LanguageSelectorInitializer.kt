/*
 * Sets up the language selector module. It starts Koin only when no global Koin app is running,
 * then initializes the core services, and then sets up navigation with the app's scheme and host
 * string resources and this module's navigation dictionary.
 */
package com.zensavo.modlanguageselector.integration

import android.content.Context
import com.zensavo.modcore.extension.isKoinStarted
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modlanguageselector.ui.R
import com.zensavo.modlanguageselector.ui.navigation.LanguagesNavigationDictionary
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

fun initModLanguageSelector(context: Context) {
    startKoinIfNeeded(context)
    initCoreServices(context)
    initNavigation(context)
}

private fun startKoinIfNeeded(context: Context) {
    // startKoin fails when a global Koin app already exists, so the check lets this run after the
    // host app, or an earlier call, has started Koin.
    if (!GlobalContext.isKoinStarted()) {
        startKoin {
            androidLogger()
            androidContext(context)
        }
    }
}

private fun initNavigation(context: Context) {
    val scheme = context.getString(R.string.app_scheme)
    val host = context.getString(R.string.app_host)

    // init runs before instance is used, so the dictionary is added to the manager set up with
    // these resources.
    NavigationManager.init(scheme, host)
    NavigationManager.instance.addNavigationDictionary(LanguagesNavigationDictionary(context))
}
