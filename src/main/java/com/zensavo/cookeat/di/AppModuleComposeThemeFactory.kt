/*
 * Koin definition that supplies the app's GetComposeThemeUseCaseImpl for the
 * GetComposeThemeUseCase interface from the modchartev2 compose package, built with no arguments.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.GetComposeThemeUseCaseImpl
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleComposeThemeFactory : Function2<Scope, ParametersHolder, GetComposeThemeUseCase> {
        override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetComposeThemeUseCase {
                return GetComposeThemeUseCaseImpl()
    }
}
