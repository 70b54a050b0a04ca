package com.zensavo.cookeat.modrecipes.ui.recipes.usecase

import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

/**
 * Gives the recipe search artwork of the app's brand look.
 */
interface GetSearchRecipesIllustrationUseCase {
    operator fun invoke(): SearchRecipesIllustration
}
