package com.zensavo.cookeat.modrecipes.ui.loading.usecase

import com.zensavo.cookeat.modrecipes.ui.loading.illustration.RecipesLoadingIllustration

/**
 * Gives the recipe loading artwork of the app's brand look.
 */
interface GetRecipesLoadingIllustrationUseCase {
    operator fun invoke(): RecipesLoadingIllustration
}
