/*
 * Defines a Koin factory for IsRecommendationServiceEnabledUseCase. Its interface and
 * implementation come from the recommendation API package, while this definition sits in the UI di
 * package.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.api.recommendation.usecase.IsRecommendationServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.recommendation.usecase.IsRecommendationServiceEnabledUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [IsRecommendationServiceEnabledUseCase]
 */
internal object IsRecommendationServiceEnabledUseCaseDefinition : (Scope, ParametersHolder) -> IsRecommendationServiceEnabledUseCase {
    /**
     * The implementation's single constructor argument is resolved by type from the requesting
     * scope; params are unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IsRecommendationServiceEnabledUseCase =
        IsRecommendationServiceEnabledUseCaseImpl(
            scope.get()
        )
}
