package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.usecase

import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration

/**
 * Gives the cooking guide artwork of the app's brand look.
 */
interface GetFoodCookingIllustrationUseCase {
    operator fun invoke(): FoodCookingIllustration
}
