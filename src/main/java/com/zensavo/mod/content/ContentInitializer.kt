package com.zensavo.mod.content

import android.content.Context
import com.zensavo.mod.content.di.contentDiModule
import com.zensavo.modcore.extension.startKoinIfNeeded
import io.realm.Realm
import org.koin.core.context.loadKoinModules

/**
 * Koin is started only if it is not already running, and the content module is loaded before Realm
 * is initialised.
 */
fun initModContent(context: Context) {
    // Initialize koin
    context.startKoinIfNeeded()

    // Load the DI module
    loadKoinModules(contentDiModule)
    initRealm(context)
}

/**
 * Initializes realm in this context.
 * @param context Context
 */
private fun initRealm(context: Context) {
    Realm.init(context)
}
