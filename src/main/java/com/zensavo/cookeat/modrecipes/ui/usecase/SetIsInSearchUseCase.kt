package com.zensavo.cookeat.modrecipes.ui.usecase

/**
 * Records whether the user is browsing search results.
 */
interface SetIsInSearchUseCase {
    operator fun invoke(isInSearch: Boolean)
}
