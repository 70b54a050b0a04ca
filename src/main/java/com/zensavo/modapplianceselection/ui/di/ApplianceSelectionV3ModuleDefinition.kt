/*
 * Applied to a Koin module, this registers the version 3 appliance selection screens' presenters,
 * reducers, view models, navigation gateway, carousel resources and enablement use case. Each
 * binding hands construction to its own factory. Every binding is a factory, so each lookup builds
 * a new instance instead of sharing one. Any state therefore lives only in the instance the caller
 * holds. Lookup parameters are passed straight through, so the order of the arguments a caller
 * supplies must match what the matching factory reads.
 */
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
 * The object is a function of Module, so it can be invoked on any module instance. It only adds
 * definitions and returns nothing, so it has an effect only when called while that module is being
 * assembled.
 */
internal object ApplianceSelectionV3ModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // with makes the module the receiver, so each factory call below adds a definition to it.
        with(module) {
            // Each factory receives the resolving scope and the parameters passed at lookup (it).
            factory<ApplianceSelectionV3Contract.Presenter> { applianceSelectionV3PresenterFactory(this, it) }
            // Bindings are keyed by their type argument, here the contract interfaces, so callers
            // must request that interface type to resolve the presenter.
            factory<ApplianceSelectionV3OrchestratorContract.Presenter> { ApplianceSelectionV3OrchestratorPresenterFactory(this, it) }
            factory<ApplianceSelectionV3CategoryReducer> { ApplianceSelectionV3CategoryReducerFactory(this, it) }
            factory<ApplianceSelectionV3CategoryContract.Presenter> { ApplianceSelectionV3CategoryPresenterFactory(this, it) }
            factory<ApplianceSelectionV3ApplianceContract.Presenter> { ApplianceSelectionV3AppliancePresenterFactory(this, it) }
            // The selectionv4 appliance view model is registered in this V3 definition as well, so
            // it resolves from whatever module this definition has been applied to.
            factory<ApplianceSelectionV4ApplianceViewModel> { ApplianceSelectionV4ApplianceViewModelFactory(this, it) }
            factory<ApplianceSelectionV3ApplianceEditionContract.Presenter> { ApplianceSelectionV3ApplianceEditionPresenterFactory(this, it) }
            factory<ApplianceSelectionV3ApplianceEditionReducer> { ApplianceSelectionV3ApplianceEditionReducerFactory(this, it) }
            factory<IsApplianceSelectionV3EnabledUseCase> { IsApplianceSelectionV3EnabledUseCaseFactory(this, it) }
            factory<ApplianceSelectionV3CarouselConfigurationResources> { applianceSelectionV3CarouselResourcesFactory(this, it) }
            factory<ApplianceSelectionV3NavigationGateway> { applianceSelectionV3NavigationGatewayFactory(this, it) }
            factory<ApplianceSelectionV3NavigationPacketViewModel> { applianceSelectionV3NavigationPacketViewModelFactory(this, it) }
            factory<ApplianceSelectionV3ApplianceDetailContract.Presenter> { applianceSelectionV3ApplianceDetailPresenterFactory(this, it) }
            factory<ApplianceSelectionV3ApplianceDetailListContract.Presenter> {
                ApplianceSelectionV3ApplianceDetailListPresenterFactory(this, it)
            }
        }
    }
}
