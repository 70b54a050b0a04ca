/*
 * Gives the recipe detail the brand's illustration set, read from AppConfigurationApi on every
 * call without caching.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

class GetRecipeDetailIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipeDetailIllustrationUseCase {
    /**
     * The brand's value is returned unchanged.
     */
    override fun invoke(): RecipeDetailIllustration = appConfigurationApi.brand.recipeDetailIllustration
}
