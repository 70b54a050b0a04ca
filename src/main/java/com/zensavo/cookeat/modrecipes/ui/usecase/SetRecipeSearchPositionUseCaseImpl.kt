/*
 * Records the opened recipe's position in the search results by handing it straight to the search
 * analytics repository.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class SetRecipeSearchPositionUseCaseImpl(
    private val repository: SearchAnalyticsRepository
) : SetRecipeSearchPositionUseCase {

    override fun invoke(position: Int) = repository.setRecipePosition(position)
}
