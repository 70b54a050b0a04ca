package com.zensavo.cookeat.modrecipes.ui.usecase

/**
 * Gives the position in the search results of the recipe the user opened.
 */
interface GetRecipeSearchPositionUseCase {
    operator fun invoke(): Int
}
