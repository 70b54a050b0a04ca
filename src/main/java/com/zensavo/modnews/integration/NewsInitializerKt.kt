/*
 * Boots the news module. It ensures Koin is running, starts the core and feature-flag services,
 * loads the news DI bindings, and initialises Realm and the UI. Finally, it registers the news
 * stub feature with the feature-flag service.
 */
@file:JvmName("NewsInitializerKt")

package com.zensavo.modnews.integration

import android.content.Context

import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modcore.service.feature.initFeatureFlagService
import com.zensavo.modnews.integration.di.newsSharedDiModule
import com.zensavo.modnews.integration.feature.NewsStubFeature
import com.zensavo.modnews.ui.config.NewsUiModuleConfiguration
import com.zensavo.modnews.ui.initModNewsUi

import io.realm.Realm

import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/**
 * Initializes the News Module.
 *
 * @param context The context from which the module is initialized.
 * @param config the UI module configuration
 */
fun initModNews(
    context: Context,
    config: NewsUiModuleConfiguration
) {
    context.startKoinIfNeeded()
    initCoreServices(context)
    initFeatureFlagService(context)
    loadKoinModules(newsSharedDiModule)
    initRealm(context)
    initModNewsUi(config)
    // This must stay after startKoinIfNeeded and initFeatureFlagService, because it resolves
    // FeatureFlagService from Koin's root scope, and Koin's get throws when no definition is
    // bound.
    addFeatureToFeatureFlagService()
}

private fun initRealm(context: Context) {
    // Realm.init must run before any Realm instance is opened anywhere in the module.
    Realm.init(context)
}

private fun addFeatureToFeatureFlagService() {
    GlobalContext.get().scopeRegistry.rootScope.get<FeatureFlagService>().addFeature(
        NewsStubFeature()
    )
}
