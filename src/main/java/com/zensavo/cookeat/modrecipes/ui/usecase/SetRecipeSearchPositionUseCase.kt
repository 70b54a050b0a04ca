package com.zensavo.cookeat.modrecipes.ui.usecase

/**
 * Records the position in the search results of the recipe the user opened.
 */
interface SetRecipeSearchPositionUseCase {
    operator fun invoke(position: Int)
}
