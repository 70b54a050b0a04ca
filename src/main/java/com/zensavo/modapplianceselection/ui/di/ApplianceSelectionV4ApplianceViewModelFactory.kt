/*
 * Builds the V4 appliance view model from the event collector, the appliance list at parameter 0
 * and the brand service. Unlike the V3 presenters, this resolves the event collector with get, so
 * it throws when the scope has none.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv4.ApplianceSelectionV4ApplianceViewModel
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV4ApplianceViewModelFactory :
    (Scope, ParametersHolder) -> ApplianceSelectionV4ApplianceViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV4ApplianceViewModel {
        // The constructor arguments are positional, so their order must match the view model's
        // constructor. Entries that are not ApplianceSelectionModel are dropped from the list, and
        // a missing index 0 throws.
        return ApplianceSelectionV4ApplianceViewModel(
            scope.get<GSEventCollector>(),
            parametersHolder.elementAt<List<*>>(0, List::class).filterIsInstance<ApplianceSelectionModel>(),
            scope.get<GSBrandService>()
        )
    }
}
