/*
 * Builds RefreshDataOnLocaleChangeUseCaseImpl for Koin from nine dependencies resolved in the
 * calling scope, evaluated left to right in argument order.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.RefreshDataOnLocaleChangeUseCase
import com.zensavo.cookeat.usecase.RefreshDataOnLocaleChangeUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshDataOnLocaleChangeUseCaseFactory : Function2<Scope, ParametersHolder, RefreshDataOnLocaleChangeUseCase> {
    /**
     * Each get() infers its type from the constructor parameter it fills, and it throws if that
     * type has no definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RefreshDataOnLocaleChangeUseCase = RefreshDataOnLocaleChangeUseCaseImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
