package com.zensavo.cookeat.modrecipes.ui.widget.tile.usecase

import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration

/**
 * Gives the recipe tile artwork of the app's brand look.
 */
interface GetRecipeTileIllustrationUseCase {
    operator fun invoke(): RecipeTileIllustration
}
