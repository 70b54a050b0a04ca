/*
 * Builds the appliance edition presenter from positional parameters and Koin-resolved services.
 * The view at index 0 and the appliance id at index 1 are read with elementAt, which throws when
 * the index is missing. The other parameters are read with getOrNull plus a safe cast, so a
 * missing or mistyped value falls back instead of failing. The name falls back to an empty string,
 * the detail flag to false, and the capacity and kitchenware keys to null. The reducer, API and
 * domain service must be in the scope.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.ApplianceSelectionV3ApplianceEditionContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.ApplianceSelectionV3ApplianceEditionPresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.reducer.ApplianceSelectionV3ApplianceEditionReducer
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * For example, the parameters (view, "id", null, true) give a null capacity, a detail flag of
 * true, an empty name and null keys. The parameters (view, "id", cap, false, listOf("a", 3),
 * "Oven") give the keys ["a"], because entries that are not Strings are dropped.
 */
internal object ApplianceSelectionV3ApplianceEditionPresenterFactory : (Scope, ParametersHolder) -> ApplianceSelectionV3ApplianceEditionContract.Presenter {

    /**
     * Expects the parameters of ApplianceSelectionV3ApplianceEditionFragment, in order: the view,
     * the appliance id, its capacity (may be null), whether to show the detail information, the
     * preselected kitchenware keys (may be null) and the appliance name. The event collector may be
     * null.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3ApplianceEditionContract.Presenter =
            ApplianceSelectionV3ApplianceEditionPresenter(
                    _view = parametersHolder.elementAt(0, ApplianceSelectionV3ApplianceEditionContract.View::class),
                    selectedApplianceId = parametersHolder.elementAt(1, String::class),
                    applianceName = parametersHolder.values.getOrNull(5) as? String ?: "",
                    selectedApplianceCapacity = parametersHolder.values.getOrNull(2) as? ApplianceCapacity,
                    shouldShowDetailInformation = parametersHolder.values.getOrNull(3) as? Boolean ?: false,
                    preselectedKitchenwareKeys = (parametersHolder.values.getOrNull(4) as? List<*>)?.filterIsInstance<String>(),
                    reducer = scope.get<ApplianceSelectionV3ApplianceEditionReducer>(),
                    applianceSelectionApi = scope.get<ApplianceSelectionApi>(),
                    domainService = scope.get<GSDomainService>(),
                    eventCollector = scope.getOrNull<GSEventCollector>()
            )
}
