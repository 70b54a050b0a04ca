/*
 * Builds UpdateUserProductWithKitchenwareUseCase for Koin from ApplianceSelectionApi, UserApi and
 * ProductRepository. Unlike the factories above, it needs no PostModulesInitializationCoordinator.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.user.usecase.UpdateUserProductWithKitchenwareUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateUserProductWithKitchenwareUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateUserProductWithKitchenwareUseCase> {
    /**
     * The three lookups resolve left to right in constructor order. The result is the class itself
     * rather than an Impl, so that is the type this definition produces.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateUserProductWithKitchenwareUseCase =
        UpdateUserProductWithKitchenwareUseCase(
            scope.get<ApplianceSelectionApi>(),
            scope.get<UserApi>(),
            scope.get<ProductRepository>()
        )
}
