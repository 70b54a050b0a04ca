/*
 * Records whether the user is browsing search results by passing the flag straight to the search
 * analytics repository.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class SetIsInSearchUseCaseImpl(
    private val repository: SearchAnalyticsRepository
) : SetIsInSearchUseCase {

    override fun invoke(isInSearch: Boolean) = repository.setIsInSearch(isInSearch)
}
