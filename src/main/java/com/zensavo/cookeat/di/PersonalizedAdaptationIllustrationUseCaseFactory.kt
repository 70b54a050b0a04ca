/*
 * Builds GetPersonalizedAdaptationIllustrationUseCaseImpl for Koin. Its only dependency is the app
 * configuration API from the scope it is called with.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase
import com.zensavo.cookeat.recipes.usecase.GetPersonalizedAdaptationIllustrationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersonalizedAdaptationIllustrationUseCaseFactory :
        (Scope, ParametersHolder) -> GetPersonalizedAdaptationIllustrationUseCase {

    /**
     * Uses no qualifier and no parameters, so the default AppConfigurationApi binding in the scope
     * is the one injected.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetPersonalizedAdaptationIllustrationUseCase = GetPersonalizedAdaptationIllustrationUseCaseImpl(
        scope.get<AppConfigurationApi>(
            qualifier = null,
            parameters = null,
        ),
    )
}
