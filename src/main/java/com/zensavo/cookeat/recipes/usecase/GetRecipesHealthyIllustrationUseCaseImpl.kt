/*
 * Gives the healthy recipes screens the brand's illustration set, read from AppConfigurationApi on
 * every call without caching.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration
import com.zensavo.cookeat.modrecipes.ui.healthy.usecase.GetRecipesHealthyIllustrationUseCase

class GetRecipesHealthyIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipesHealthyIllustrationUseCase {
    /**
     * The brand's value is returned unchanged.
     */
    override fun invoke(): RecipesHealthyIllustration = appConfigurationApi.brand.recipesHealthyIllustration
}
