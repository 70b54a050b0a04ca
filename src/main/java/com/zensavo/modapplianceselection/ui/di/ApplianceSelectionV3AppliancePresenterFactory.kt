/*
 * Builds the appliance presenter from three positional parameters: the view at index 0, the brand
 * list at index 1 and the category help id at index 2. The event collector is optional and is null
 * when the scope has none.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3ApplianceContract
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3AppliancePresenter
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV3AppliancePresenterFactory: (Scope, ParametersHolder) -> ApplianceSelectionV3ApplianceContract.Presenter {
    /**
     * A missing index makes elementAt throw. Index 1 is passed on as a plain List, so its element
     * types are not checked here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3ApplianceContract.Presenter =
        ApplianceSelectionV3AppliancePresenter(
            view = parametersHolder.elementAt(0, ApplianceSelectionV3ApplianceContract.View::class),
            eventCollector = scope.getOrNull<GSEventCollector>(),
            brands = parametersHolder.elementAt(1, List::class),
            applianceCategoryHelpId = parametersHolder.elementAt(2, String::class)
        )
}
