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
     * Expects five positional parameters: index 0 region id, 1 the Boolean given as countryId, 2
     * the navigation packet, 3 domain region id, 4 the first-step field list flag. Changing the
     * order in the caller's parametersOf breaks these casts. The event collector may be null;
     * every other dependency must be registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3OrchestratorContract.Presenter =
            ApplianceSelectionV3OrchestratorPresenter(
                    regionId = parametersHolder.elementAt(0, String::class),
                    // parameters are not passed in constructor order
                    domainRegionId = parametersHolder.elementAt(3, String::class),
                    countryId = parametersHolder.elementAt(1, Boolean::class),
                    getAvailableDomainsToSelectApplianceUseCase = scope.get<GetAvailableDomainsToSelectApplianceUseCase>(),
                    navigationPacket = parametersHolder.elementAt(2, ApplianceSelectionV3NavigationPacketViewModel::class),
                    applianceSelectionRepository = scope.get<ApplianceSelectionApi>(),
                    applianceSelectionMutableGateway = scope.get<ApplianceSelectionMutableGateway>(),
                    domainService = scope.get<GSDomainService>(),
                    eventCollector = scope.getOrNull<GSEventCollector>(),
                    applianceSelectionV3FirstStepFieldList = parametersHolder.elementAt(4, Boolean::class)
            )
}
