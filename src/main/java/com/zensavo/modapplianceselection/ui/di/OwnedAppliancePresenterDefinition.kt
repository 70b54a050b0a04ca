/*
 * Builds the owned-appliance presenter for a Koin factory. The view comes from the parameters
 * passed when the presenter is requested, and every other dependency is resolved from the same
 * scope by type.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.ownedappliance.OwnedApplianceContract
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.OwnedAppliancePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OwnedAppliancePresenterDefinition : (Scope, ParametersHolder) -> OwnedApplianceContract.Presenter {
    override fun invoke(scope: Scope, params: ParametersHolder): OwnedApplianceContract.Presenter {
        // component1() takes the first injection parameter, so the caller must pass the view
        // first. Each scope.get() is resolved by the type of the constructor argument it fills.
        return OwnedAppliancePresenter(view = params.component1(),
                api = scope.get(),
                uiEnvironment = scope.get(),
                selectDefaultAppliancesUseCase = scope.get(),
                domainService = scope.get(),
                applianceSelectionPrefHelper = scope.get(),
                isApplianceSelectionV3EnabledUseCase = scope.get())
    }
}
