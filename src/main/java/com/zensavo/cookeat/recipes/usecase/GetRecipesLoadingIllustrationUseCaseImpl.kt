/*
 * Gives the recipes loading screens the brand's illustration set, read from AppConfigurationApi on
 * every call without caching.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.loading.illustration.RecipesLoadingIllustration
import com.zensavo.cookeat.modrecipes.ui.loading.usecase.GetRecipesLoadingIllustrationUseCase

class GetRecipesLoadingIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetRecipesLoadingIllustrationUseCase {
    /**
     * The brand's value is returned unchanged.
     */
    override fun invoke(): RecipesLoadingIllustration = appConfigurationApi.brand.recipesLoadingIllustration
}
