/*
 * Builds the Koin modules for the appliance selection screens and gathers them, with the summary
 * and contact modules defined elsewhere, into one exported list. Some modules register factories
 * inline: they take runtime values as positional parameters and resolve the other dependencies
 * from the container. The rest hand their module DSL receiver to a definition function that
 * registers the entries.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.appliancedetail.ApplianceDetailViewModel
import com.zensavo.modapplianceselection.ui.screens.applianceselection.ApplianceSelectionContract
import com.zensavo.modapplianceselection.ui.screens.applianceselection.ApplianceSelectionPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.di.asv3ContactModule
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.di.asv3SummaryModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registration is delegated to ProductsManagementModuleDefinition, which receives this module's
 * DSL receiver.
 */
private val productsManagementModule: Module = module {
  ProductsManagementModuleDefinition(this)
}

/**
 * A new view model is built on each request; the destructured parameters are positional, so
 * callers must pass them in the stated order.
 */
private val applianceDetailModule = module {
  // Parameters: appliance type, then appliance code
  factory { (applianceType: String, applianceCode: String) ->
    ApplianceDetailViewModel(
        api = get(),
        environment = get(),
        imageGateway = get(),
        isV3Enabled = get(),
        applianceType = applianceType,
        typeCodeID = applianceCode
    )
  }
}

/**
 * The cast registers the factory under ApplianceSelectionContract.Presenter, so lookups by the
 * contract type resolve; the view may be null.
 */
private val applianceSelectionModule = module {
  // Parameters: presenter data, then the view
  factory { (data: ApplianceSelectionPresenter.ApplianceSelectionPresenterData, view: ApplianceSelectionContract.View?) ->
    ApplianceSelectionPresenter(
        api = get(),
        environment = get(),
        data = data,
        applianceSelectionPrefHelper = get(),
        view = view
    ) as ApplianceSelectionContract.Presenter
  }
}

private val familyModule = module {
  FamilyModuleDefinition(this)
}

/**
 * Like the family module above, this only forwards its receiver to a definition function.
 */
private val kitchenwareModule = module {
  KitchenwareModuleDefinition(this)
}

private val applianceSelectionV3Module = module {
  ApplianceSelectionV3ModuleDefinition(this)
}

/**
 * The modules above are private, so only this list exposes them; a module left out of it is not
 * registered through this file.
 */
val presentationModules: List<Module> = listOf(
    productsManagementModule,
    applianceDetailModule,
    applianceSelectionModule,
    familyModule,
    kitchenwareModule,
    applianceSelectionV3Module,
    asv3SummaryModule,
    asv3ContactModule
)
