/*
 * Gives Koin a factory for GetAvailableFilterTypeUseCase whose implementation depends only on the
 * Android context, not on other declared definitions.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [GetAvailableFilterTypeUseCase]
 */
internal object GetAvailableFilterTypeUseCaseDefinition : (Scope, ParametersHolder) -> GetAvailableFilterTypeUseCase {
    /**
     * androidContext() reads the context registered when Koin was started with Android support.
     * Without that context, this call throws instead of returning a use case. Injection parameters
     * are unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetAvailableFilterTypeUseCase =
        GetAvailableFilterTypeUseCaseImpl(scope.androidContext())
}
