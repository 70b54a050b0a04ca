/*
 * Gives the food cooking detail the brand's illustration set, read from AppConfigurationApi on
 * every call without caching.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase

class GetFoodCookingIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetFoodCookingIllustrationUseCase {
    /**
     * No fallback applies; the brand's value is returned unchanged.
     */
    override fun invoke(): FoodCookingIllustration = appConfigurationApi.brand.foodCookingIllustration
}
