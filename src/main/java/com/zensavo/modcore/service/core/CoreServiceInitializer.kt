package com.zensavo.modcore.service.core

import android.content.Context
import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modcore.service.core.di.coreServiceModule
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/**
 * Core initializer: starts Koin if needed and loads the core services module once
 */
fun initCoreServices(context: Context) {
    // Koin has to be running before the GlobalContext lookup below, since that lookup decides
    // whether the module still needs loading.
    context.startKoinIfNeeded()
    // Load the module only if the core services are not registered yet
    if (GlobalContext.getOrNull()
            ?.scopeRegistry?.rootScope
            ?.getOrNull<GSLocaleService>() == null
    ) {
        // GSLocaleService serves as the marker that coreServiceModule is already loaded, so
        // repeated calls never declare its singles twice.
        loadKoinModules(coreServiceModule)
    }
}
