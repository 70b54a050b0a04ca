package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.ui.screens.familyselection.FamilySelectionContract
import com.zensavo.modapplianceselection.ui.screens.familyselection.FamilySelectionPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are read by position: callers must pass the appliance domain id first and the view
 * second. A missing position fails the lookup.
 */
internal object FamilyPresenterFactory : (Scope, ParametersHolder) -> FamilySelectionContract.Presenter {
    override fun invoke(scope: Scope, params: ParametersHolder): FamilySelectionContract.Presenter {
        return FamilySelectionPresenter(
                applianceSelectionApi = scope.get<ApplianceSelectionApi>(),
                applianceDomainId = params.elementAt(0, String::class),
                view = params.elementAt(1, FamilySelectionContract.View::class)
        )
    }
}
