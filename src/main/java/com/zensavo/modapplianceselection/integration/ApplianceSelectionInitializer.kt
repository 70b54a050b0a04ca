/*
 * Sets up the appliance selection module in a fixed order. It starts dependency injection and the
 * core and feature-flag services, then registers this module's Koin modules and initializes Hawk
 * and Realm storage. Next it creates the integrity watchdog, sets up the UI with the given
 * configuration and registers a stub feature. The last two lookups read the global Koin context,
 * so they only work after the modules have been loaded.
 */
package com.zensavo.modapplianceselection.integration

import android.content.Context
import com.zensavo.modapplianceselection.api.ApplianceSelectionIntegrityWatchdog
import com.zensavo.modapplianceselection.integration.di.commonDiModule
import com.zensavo.modapplianceselection.integration.di.useCaseDiModule
import com.zensavo.modapplianceselection.integration.di.userApplianceDataSourceModule
import com.zensavo.modapplianceselection.integration.di.userKitchenwareDataSourceModule
import com.zensavo.modapplianceselection.integration.feature.ApplianceSelectionStubFeature
import com.zensavo.modapplianceselection.ui.configuration.ApplianceSelectionUiModuleConfiguration
import com.zensavo.modapplianceselection.ui.initModApplianceSelectionUi
import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modcore.service.feature.initFeatureFlagService
import com.orhanobut.hawk.Hawk
import io.realm.Realm
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

fun initModApplianceSelection(
    context: Context,
    config: ApplianceSelectionUiModuleConfiguration
) {
    context.startKoinIfNeeded()
    initCoreServices(context)
    initFeatureFlagService(context)
    // This must run after Koin is started and before initWatchDog and
    // addFeatureToFeatureFlagService, because both resolve instances from GlobalContext.
    loadKoinModules(
        listOf(
            commonDiModule,
            userApplianceDataSourceModule,
            userKitchenwareDataSourceModule,
            useCaseDiModule
        )
    )
    initHawk(context)
    initRealm(context)
    initWatchDog()
    initModApplianceSelectionUi(context, config)
    addFeatureToFeatureFlagService()
}

private fun initHawk(context: Context) {
    // The isBuilt check lets this initializer run more than once without rebuilding Hawk's
    // storage.
    if (!Hawk.isBuilt()) {
        Hawk.init(context).build()
    }
}

private fun initRealm(context: Context) {
    Realm.init(context)
}

private fun initWatchDog() {
    // The watchdog is fetched only so that Koin creates it now; the returned instance is
    // discarded.
    GlobalContext.get().get<ApplianceSelectionIntegrityWatchdog>()
}

private fun addFeatureToFeatureFlagService() {
    GlobalContext.get().get<FeatureFlagService>()
        .addFeature(ApplianceSelectionStubFeature())
}
