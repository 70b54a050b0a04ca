/*
 * Starts a new search query by asking the search analytics repository to generate a fresh query
 * id.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class GenerateNewQueryIdUseCaseImpl(
    private val repository: SearchAnalyticsRepository
) : GenerateNewQueryIdUseCase {

    override fun invoke() = repository.generateNewQueryId()
}
