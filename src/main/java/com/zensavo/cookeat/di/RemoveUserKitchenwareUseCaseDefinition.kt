/*
 * Koin definition that builds the remove-user-kitchenware use case around the scope's
 * ApplianceSelectionApi and ignores call parameters, wired the same way as the add definition.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenware.usecase.RemoveUserKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.RemoveUserUserKitchenwareUseCaseImpl
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Remove user kitchenware use case. */
internal object RemoveUserKitchenwareUseCaseDefinition : Function2<Scope, ParametersHolder, RemoveUserKitchenwareUseCase> {
    /**
     * Returns the RemoveUserKitchenwareUseCase interface while constructing
     * RemoveUserUserKitchenwareUseCaseImpl, so callers see only the interface.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveUserKitchenwareUseCase =
        RemoveUserUserKitchenwareUseCaseImpl(scope.get<ApplianceSelectionApi>())
}
