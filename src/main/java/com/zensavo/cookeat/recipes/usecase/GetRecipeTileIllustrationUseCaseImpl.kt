/*
 * Gives the recipe tile widget the brand's illustration set, read from AppConfigurationApi on
 * every call.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration
import com.zensavo.cookeat.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase

class GetRecipeTileIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipeTileIllustrationUseCase {
    /**
     * The brand's value is returned unchanged, with no caching.
     */
    override fun invoke(): RecipeTileIllustration = appConfigurationApi.brand.recipeTileIllustration
}
