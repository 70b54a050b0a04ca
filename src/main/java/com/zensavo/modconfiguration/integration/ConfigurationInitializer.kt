/*
 * Sets up the Configuration module in an order each step depends on: Koin and the core and
 * feature-flag services first, then the module's Koin definitions, then Realm, and finally the
 * stub feature on the FeatureFlagService resolved from Koin.
 */
package com.zensavo.modconfiguration.integration

import android.content.Context
import com.zensavo.modconfiguration.integration.di.configurationDiModule
import com.zensavo.modconfiguration.integration.di.configurationSharedDiModule
import com.zensavo.modconfiguration.integration.feature.ConfigurationStubFeature
import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modcore.service.feature.initFeatureFlagService
import io.realm.Realm
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/**
 * Initializes the Configuration Module; ConfigurationStubFeature loads the remote or stub repository.
 */
fun initModConfiguration(context: Context) {
    context.startKoinIfNeeded()
    initCoreServices(context)
    initFeatureFlagService(context)
    // loadKoinModules needs a started Koin, which startKoinIfNeeded provides; without it Koin
    // throws IllegalStateException.
    loadKoinModules(listOf(configurationDiModule, configurationSharedDiModule))
    // Realm.init must run before any Realm instance of the module is opened.
    Realm.init(context)
    // Koin's get throws if no FeatureFlagService definition is in the root scope.
    GlobalContext.get().scopeRegistry.rootScope.get<FeatureFlagService>().addFeature(
        ConfigurationStubFeature()
    )
}
