/*
 * Builds GetPersonalizedAdaptationFeatureUseCaseImpl for Koin from four dependencies looked up in
 * the scope it is called with: app configuration, the personalized-adaptation enablement check,
 * the keep-connection-and-track URL use case and the locale service. The four lookups run in
 * argument order before the constructor is reached.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.cookeat.modrecipes.ui.feature.IsPersonalizedAdaptationEnabledUseCase
import com.zensavo.cookeat.personalizedadaptation.feature.GetPersonalizedAdaptationFeatureUseCase
import com.zensavo.cookeat.personalizedadaptation.feature.GetPersonalizedAdaptationFeatureUseCaseImpl
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersonalizedAdaptationFeatureUseCaseFactory :
        (Scope, ParametersHolder) -> GetPersonalizedAdaptationFeatureUseCase {

    /**
     * Arguments are positional and must follow the implementation's constructor order; if any of
     * the four types has no unqualified binding in the scope, Koin throws at that lookup and the
     * later ones never run.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetPersonalizedAdaptationFeatureUseCase =
            GetPersonalizedAdaptationFeatureUseCaseImpl(
                scope.get<AppConfigurationApi>(
                    qualifier = null,
                    parameters = null,
                ),
                scope.get<IsPersonalizedAdaptationEnabledUseCase>(
                    qualifier = null,
                    parameters = null,
                ),
                scope.get<GetKeepConnectionAndTrackUrlUseCase>(
                    qualifier = null,
                    parameters = null,
                ),
                scope.get<GSLocaleService>(
                    qualifier = null,
                    parameters = null,
                ),
            )
}
