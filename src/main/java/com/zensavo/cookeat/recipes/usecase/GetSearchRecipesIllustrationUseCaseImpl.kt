/*
 * Gives the recipe search screens the brand's illustration set, read from AppConfigurationApi on
 * every call.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase

class GetSearchRecipesIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetSearchRecipesIllustrationUseCase {
    /**
     * The brand's value is returned unchanged, with no caching.
     */
    override fun invoke(): SearchRecipesIllustration = appConfigurationApi.brand.searchRecipesIllustration
}
