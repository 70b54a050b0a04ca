package com.zensavo.mod_android_sav

import android.content.Context
import com.zensavo.mod_android_sav.di.savDiModule
import com.zensavo.modcore.extension.startKoinIfNeeded
import io.realm.Realm
import org.koin.core.context.loadKoinModules

/**
 * Init method to initialize the MOD SAV
 * Starts Koin injector, loads the SAV Dependency tree, and inits Realm.
 *
 * @param context   Android [Context]                required to initialise other components.
 */
fun initModSav(context: Context) {
    // Start Koin injector
    context.startKoinIfNeeded()
    // Load the SAV Dependency Tree
    loadKoinModules(savDiModule)
    // Init realm
    initRealm(context)
}

private fun initRealm(context: Context) {
    // Realm.init must run before any Realm instance or configuration is used. It comes after the
    // Koin setup in this entry point.
    Realm.init(context)
}
