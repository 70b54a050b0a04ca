/*
 * Reads the opened recipe's search position from the search analytics repository through
 * getRecipePosition, the counterpart of setRecipePosition.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class GetRecipeSearchPositionUseCaseImpl(
    private val repository: SearchAnalyticsRepository
) : GetRecipeSearchPositionUseCase {

    override fun invoke(): Int = repository.getRecipePosition()
}
