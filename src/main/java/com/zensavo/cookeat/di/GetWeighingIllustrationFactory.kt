/*
 * Builds GetWeighingIllustrationUseCaseImpl from the AppConfigurationApi resolved in the given
 * scope and returns it under its interface type, so callers depend only on
 * GetWeighingIllustrationUseCase.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.widget.wheel.weighing.usecase.GetWeighingIllustrationUseCase
import com.zensavo.cookeat.widget.wheel.weighing.usecase.GetWeighingIllustrationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetWeighingIllustrationFactory : Function2<Scope, ParametersHolder, GetWeighingIllustrationUseCase> {
    override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): GetWeighingIllustrationUseCase {
        // The dependency is resolved on every call, so a missing AppConfigurationApi definition
        // shows up here as a Koin lookup error rather than at startup.
        return GetWeighingIllustrationUseCaseImpl(
                scope.get<AppConfigurationApi>()
        )
    }
}
