/*
 * Tells whether the user is in search by reading the flag from the search analytics repository.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepository

internal class IsInSearchUseCaseImpl(
    private val repository: SearchAnalyticsRepository
) : IsInSearchUseCase {

    override fun invoke(): Boolean = repository.isInSearch()
}
