/*
 * Creates SelectDefaultAppliancesUseCase for a Koin factory and ignores any injection parameters.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.api.data.selection.userappliance.SelectDefaultAppliancesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectDefaultAppliancesUseCaseDefinition : (Scope, ParametersHolder) -> SelectDefaultAppliancesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectDefaultAppliancesUseCase {
        // Both arguments are resolved from the scope by the constructor's parameter types.
        return SelectDefaultAppliancesUseCase(scope.get(), scope.get())
    }
}
