/*
 * Builds an AddKitchenwareUseCaseImpl from a Koin scope by handing it the scope's
 * ApplianceSelectionApi, and ignores the call parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenware.usecase.AddKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.AddKitchenwareUseCaseImpl
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Add kitchenware use case. */
internal object AddKitchenwareUseCaseDefinition : Function2<Scope, ParametersHolder, AddKitchenwareUseCase> {
    /**
     * Each call constructs a new implementation; the API instance is whatever the scope's own
     * binding returns.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddKitchenwareUseCase =
        AddKitchenwareUseCaseImpl(scope.get<ApplianceSelectionApi>())
}
