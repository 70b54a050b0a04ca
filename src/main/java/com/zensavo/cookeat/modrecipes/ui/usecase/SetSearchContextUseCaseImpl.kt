/*
 * Implements SetSearchContextUseCase by passing the value, null included, straight to
 * SearchContextApi.setSearchContext.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.context.SearchContextApi

internal class SetSearchContextUseCaseImpl(
    private val searchContextApi: SearchContextApi
) : SetSearchContextUseCase {
    override operator fun invoke(value: String?) {
        searchContextApi.setSearchContext(value)
    }
}
