/*
 * Sets up the appliance-selection UI in three steps. It starts navigation with the configured
 * navigator or a default one, registers a UiEnvironment factory built from the configuration's
 * services, and then loads the presentation modules.
 */
package com.zensavo.modapplianceselection.ui

import android.content.Context
import com.zensavo.modapplianceselection.ui.configuration.ApplianceSelectionUiModuleConfiguration
import com.zensavo.modapplianceselection.ui.di.presentationModules
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.navigation.ApplianceSelectionNavigator
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

fun initModApplianceSelectionUi(context: Context, config: ApplianceSelectionUiModuleConfiguration) {
    initializeNavigation(context, config.navigator)
    injectUiService(config)
    loadKoinModules(presentationModules)
}

private fun initializeNavigation(context: Context, navigator: ApplianceSelectionNavigator?) {
    (navigator ?: ApplianceSelectionNavigator()).initNavigator(context)
}

private fun injectUiService(config: ApplianceSelectionUiModuleConfiguration) {
    val module = module {
        // A factory builds a new UiEnvironment on each resolution, and every instance shares the
        // service references captured from config.
        factory {
            UiEnvironment(
                config.eventCollector,
                config.editionService,
                config.detailProductService,
                config.detailManualService,
                config.detailFirmwareUpdateService,
                config.ownedApplianceService,
                config.kitchenwareCatalogueService,
                config.detailPairingService
            )
        }
    }
    unloadKoinModules(module)
    loadKoinModules(module)
}
