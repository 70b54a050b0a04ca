/*
 * Starts Koin if needed, then loads the core module once; it skips loading when a
 * DispatcherProvider already resolves from the root scope.
 */
package com.zensavo.modcore

import android.content.Context
import com.zensavo.modcore.coroutines.DispatcherProvider
import com.zensavo.modcore.di.coreModule
import com.zensavo.modcore.extension.startKoinIfNeeded
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

fun initCore(context: Context) {
    context.startKoinIfNeeded()

    // core module already loaded
    if (GlobalContext.getOrNull()?.scopeRegistry?.rootScope?.getOrNull<DispatcherProvider>() != null) return

    loadKoinModules(coreModule)
}
