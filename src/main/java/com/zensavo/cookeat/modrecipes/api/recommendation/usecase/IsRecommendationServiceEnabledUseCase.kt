package com.zensavo.cookeat.modrecipes.api.recommendation.usecase

/**
 * Checks if the "service" of recommendation is enabled,
 * as stored in the local digital service data.
 */
interface IsRecommendationServiceEnabledUseCase {
    /**
     * Returns the stored flag as read at call time.
     */
    operator fun invoke(): Boolean
}
