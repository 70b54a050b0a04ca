package com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * Gives the recipe detail artwork of the app's brand look.
 */
interface GetRecipeDetailIllustrationUseCase {
    operator fun invoke(): RecipeDetailIllustration
}
