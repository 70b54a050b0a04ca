package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.configuration.v3enabling.IsApplianceSelectionV3EnabledUseCase
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3Contract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3ApplianceContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view.ApplianceSelectionV3CarouselConfigurationResources
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.ApplianceSelectionV3ApplianceEditionContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.reducer.ApplianceSelectionV3ApplianceEditionReducer
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.reducer.ApplianceSelectionV3CategoryReducer
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.ApplianceSelectionV3ApplianceDetailContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.gateway.ApplianceSelectionV3NavigationGateway
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist.ApplianceSelectionV3ApplianceDetailListContract
import com.zensavo.modapplianceselection.ui.screens.selectionv4.ApplianceSelectionV4ApplianceViewModel
import org.koin.core.module.Module

/**
 * Applied to a Koin module to add the selection screen bindings. Every binding is a factory, so
 * each lookup builds a new instance and nothing is shared between screens.
 */
internal object ApplianceSelectionV3ModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // Each factory object receives only the parameters passed at lookup (it), not the
            // resolving scope, so callers must supply whatever that object reads from them.
            factory<ApplianceSelectionV3Contract.Presenter> { ApplianceSelectionV3PresenterFactory(it) }
            factory<ApplianceSelectionV3OrchestratorContract.Presenter> { ApplianceSelectionV3OrchestratorPresenterFactory(it) }
            factory<ApplianceSelectionV3CategoryReducer> { ApplianceSelectionV3CategoryReducerFactory(it) }
            factory<ApplianceSelectionV3CategoryContract.Presenter> { ApplianceSelectionV3CategoryPresenterFactory(it) }
            factory<ApplianceSelectionV3ApplianceContract.Presenter> { ApplianceSelectionV3AppliancePresenterFactory(it) }
            // The V4 view model is registered alongside the V3 bindings under its own type, and it
            // resolves once this definition has been applied.
            factory<ApplianceSelectionV4ApplianceViewModel> { ApplianceSelectionV4ApplianceViewModelFactory(it) }
            factory<ApplianceSelectionV3ApplianceEditionContract.Presenter> { ApplianceSelectionV3ApplianceEditionPresenterFactory(it) }
            factory<ApplianceSelectionV3ApplianceEditionReducer> { ApplianceSelectionV3ApplianceEditionReducerFactory(it) }
            factory<IsApplianceSelectionV3EnabledUseCase> { IsApplianceSelectionV3EnabledUseCaseFactory(it) }
            factory<ApplianceSelectionV3CarouselConfigurationResources> { ApplianceSelectionV3CarouselConfigurationResourcesFactory(it) }
            factory<ApplianceSelectionV3NavigationGateway> { ApplianceSelectionV3NavigationGatewayFactory(it) }
            factory<ApplianceSelectionV3NavigationPacketViewModel> { ApplianceSelectionV3NavigationPacketViewModelFactory(it) }
            factory<ApplianceSelectionV3ApplianceDetailContract.Presenter> { ApplianceSelectionV3ApplianceDetailPresenterFactory(it) }
            // Each binding is keyed by its declared type, so another definition for one of these
            // types in the same module would replace it or clash, depending on Koin's override
            // setting.
            factory<ApplianceSelectionV3ApplianceDetailListContract.Presenter> {
                ApplianceSelectionV3ApplianceDetailListPresenterFactory(it)
            }
        }
    }
}
