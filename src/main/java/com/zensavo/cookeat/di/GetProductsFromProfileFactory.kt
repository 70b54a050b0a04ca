/*
 * Creates GetProductsFromProfileUseCaseImpl over the UserApi resolved from the scope.
 * UserModuleDefinition registers it as a factory, so each resolution builds a new use case that
 * uses whatever UserApi instance the scope returns.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCase
import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCaseImpl
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetProductsFromProfileFactory : Function2<Scope, ParametersHolder, GetProductsFromProfileUseCase> {
    override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): GetProductsFromProfileUseCase {
        return GetProductsFromProfileUseCaseImpl(
                scope.get<UserApi>()
        )
    }
}
