package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionMutableGateway
import com.zensavo.modapplianceselection.api.usecase.GetAvailableDomainsToSelectApplianceUseCase
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorPresenter
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV3OrchestratorPresenterFactory : (Scope, ParametersHolder) -> ApplianceSelectionV3OrchestratorContract.Presenter {
    /**
     * Expects the parameters of ApplianceSelectionV3OrchestratorFragment, in order: the preselected
     * domain key (may be null), whether to show the detail information during edition, the
     * navigation packet view model, the last appliance id (may be null) and whether the list (V4)
     * screens are used (may be null: false). The event collector may be null.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3OrchestratorContract.Presenter =
            ApplianceSelectionV3OrchestratorPresenter(
                    preselectedDomainKey = parametersHolder.values.getOrNull(0) as? String,
                    lastApplianceId = parametersHolder.values.getOrNull(3) as? String,
                    shouldShowDetailInformationDuringEdition = parametersHolder.values.getOrNull(1) as? Boolean ?: false,
                    getAvailableDomainsToSelectAppliance = scope.get<GetAvailableDomainsToSelectApplianceUseCase>(),
                    navigationPacketViewModel = parametersHolder.elementAt(2, ApplianceSelectionV3NavigationPacketViewModel::class),
                    applianceSelectionApi = scope.get<ApplianceSelectionApi>(),
                    applianceSelectionGateway = scope.get<ApplianceSelectionMutableGateway>(),
                    domainService = scope.get<GSDomainService>(),
                    eventCollector = scope.getOrNull<GSEventCollector>(),
                    isList = parametersHolder.values.getOrNull(4) as? Boolean ?: false
            )
}
