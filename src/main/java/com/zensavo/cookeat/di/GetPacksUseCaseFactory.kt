/*
 * Supplies Koin with a GetPacksUseCase by building GetPacksUseCaseImpl from two dependencies, each
 * resolved from the scope by the constructor parameter it fills.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.GetPacksUseCase
import com.zensavo.cookeat.usecase.GetPacksUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPacksUseCaseFactory : Function2<Scope, ParametersHolder, GetPacksUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetPacksUseCase = GetPacksUseCaseImpl(scope.get(), scope.get())
}
