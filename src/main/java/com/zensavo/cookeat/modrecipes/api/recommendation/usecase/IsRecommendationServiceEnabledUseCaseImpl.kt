/*
 * Reports whether recommendations are enabled by asking the injected digital-service local data
 * source on each call, with no caching.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.usecase

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource

class IsRecommendationServiceEnabledUseCaseImpl(
    private val localDataSource: DigitalServiceLocalDataSource
) : IsRecommendationServiceEnabledUseCase {
    override fun invoke(): Boolean = localDataSource.isRecommendationEnabled()
}
