/*
 * Builds HasPerfectMixAccessUseCaseImpl for Koin from three dependencies taken from the calling
 * scope, each looked up by the type of the constructor parameter it fills.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.search.v2.home.usecase.HasPerfectMixAccessUseCase
import com.zensavo.cookeat.search.v2.home.usecase.HasPerfectMixAccessUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasPerfectMixAccessUseCaseFactory : Function2<Scope, ParametersHolder, HasPerfectMixAccessUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): HasPerfectMixAccessUseCase = HasPerfectMixAccessUseCaseImpl(scope.get(), scope.get(), scope.get())
}
