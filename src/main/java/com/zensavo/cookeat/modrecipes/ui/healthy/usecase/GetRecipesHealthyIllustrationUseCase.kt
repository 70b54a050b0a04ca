package com.zensavo.cookeat.modrecipes.ui.healthy.usecase

import com.zensavo.cookeat.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration

/**
 * Gives the healthy recipes artwork of the app's brand look.
 */
interface GetRecipesHealthyIllustrationUseCase {
    operator fun invoke(): RecipesHealthyIllustration
}
