/*
 * Implements GetSearchContextUseCase by returning SearchContextApi.getSearchContext() unchanged,
 * with no caching.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.context.SearchContextApi

internal class GetSearchContextUseCaseImpl(
    private val searchContextApi: SearchContextApi
) : GetSearchContextUseCase {
    override operator fun invoke() = searchContextApi.getSearchContext()
}
