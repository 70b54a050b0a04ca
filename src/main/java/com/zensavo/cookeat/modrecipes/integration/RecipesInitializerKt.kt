/*
 * Sets up the recipes module at app start by starting Koin if needed and loading the integration,
 * UI and freemium Koin modules. It then initializes the cache and the feature flag service,
 * registers the stub features, and initializes the UI, timer and Joda time.
 * addFeatureToFeatureFlagService reads its service straight from the global Koin context, so it is
 * called only after Koin is started and the modules are loaded. The JvmName keeps the Java-facing
 * class name fixed at RecipesInitializerKt.
 */
@file:JvmName("RecipesInitializerKt")

package com.zensavo.cookeat.modrecipes.integration

import android.app.Application
import android.content.Context
import com.zensavo.cookeat.modrecipes.integration.di.recipesIntegrationModule
import com.zensavo.cookeat.modrecipes.integration.feature.CommentDataSourceStubFeature
import com.zensavo.cookeat.modrecipes.integration.feature.MarketingFoodStubFeature
import com.zensavo.cookeat.modrecipes.integration.feature.NotebookStubFeature
import com.zensavo.cookeat.modrecipes.integration.feature.PartnerStubFeature
import com.zensavo.cookeat.modrecipes.integration.feature.RecipesStubRepositoryFeature
import com.zensavo.cookeat.modrecipes.integration.feature.RecommendationStubFeature
import com.zensavo.cookeat.modrecipes.ui.di.recipesUiModule
import com.zensavo.cookeat.modrecipes.ui.initializer.RecipesUiInitializer
import com.zensavo.cookeat.modrecipes.ui.initializer.RecipesUiModuleConfiguration
import com.zensavo.cookeat.monetization.freemium.di.freemiumModule
import com.zensavo.cookeat.monetization.freemium.feature.DigitalServicesStubFeature
import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modcore.service.feature.initFeatureFlagService
import com.zensavo.modrxcache.integration.data.initModRxCache
import com.zensavo.modtimer.GSTimerManager
import com.zensavo.modtimer.prefhelpers.GSTimerPrefHelper
import net.danlew.android.joda.JodaTimeAndroid
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/**
 * Initializes the module recipes, including recipesIntegrationModule and also recipesUiModule.
 *
 * @param context Is the Android context
 * @param uiModuleConfiguration Is the UI configuration
 */
fun initModRecipes(context: Context, uiModuleConfiguration: RecipesUiModuleConfiguration) {
    // Init Koin if needed
    context.startKoinIfNeeded()

    // Load Koin modules
    loadKoinModules(recipesIntegrationModule + recipesUiModule + freemiumModule)

    // Init ModRxCache
    initModRxCache(context = context)

    // Init Feature Flag service
    initFeatureFlagService(context)

    // Comes after Koin start, module loading and initFeatureFlagService, because the service it
    // uses is fetched directly from Koin.
    addFeatureToFeatureFlagService()

    // Initialize Ui components
    RecipesUiInitializer().initialize(context, uiModuleConfiguration)

    // Init mod timer
    GSTimerManager.initialize(context.applicationContext as Application)
    // The timer manager takes the application context, cast to Application, while the pref helper
    // takes the caller's context as passed.
    GSTimerPrefHelper.init(context)

    // Init Joda time
    JodaTimeAndroid.init(context)
}

// Registers the stub features with their default settings
private fun addFeatureToFeatureFlagService() {
    // GlobalContext.get() throws if Koin was never started, and the root scope lookup throws if no
    // FeatureFlagService definition is loaded.
    val featureFlagService: FeatureFlagService = GlobalContext.get().scopeRegistry.rootScope.get()
    // Seven features are each added as newly built instances, so every call of initModRecipes
    // passes fresh objects.
    featureFlagService.addFeature(RecommendationStubFeature())
    featureFlagService.addFeature(NotebookStubFeature())
    featureFlagService.addFeature(DigitalServicesStubFeature())
    featureFlagService.addFeature(MarketingFoodStubFeature())
    featureFlagService.addFeature(RecipesStubRepositoryFeature())
    featureFlagService.addFeature(PartnerStubFeature())
    featureFlagService.addFeature(CommentDataSourceStubFeature())
}
