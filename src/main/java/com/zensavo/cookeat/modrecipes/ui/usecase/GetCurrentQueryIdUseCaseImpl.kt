/*
 * Gives the current search query id, read on each call from the search analytics repository.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class GetCurrentQueryIdUseCaseImpl(
    private val repository: SearchAnalyticsRepository
) : GetCurrentQueryIdUseCase {

    override fun invoke(): String = repository.getCurrentQueryId()
}
