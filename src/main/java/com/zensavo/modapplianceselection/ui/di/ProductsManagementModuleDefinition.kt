/*
 * Registers the owned-appliance presenter and the default-appliance use case as Koin factories, so
 * each injection builds a new instance through the matching definition object.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.data.selection.userappliance.SelectDefaultAppliancesUseCase
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.OwnedApplianceContract
import org.koin.core.module.Module

/**
 * Resolving either factory needs its dependencies registered in the same Koin graph.
 */
internal object ProductsManagementModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            // Presenters
            factory<OwnedApplianceContract.Presenter>(definition = OwnedAppliancePresenterDefinition)

            //UseCase
            factory<SelectDefaultAppliancesUseCase>(definition = SelectDefaultAppliancesUseCaseDefinition)
        }
    }
}
