/*
 * Reads the illustration set from the app configuration's brand on each call, without caching it.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration

/**
 * The shopping list illustrations of the app's brand.
 */
class GetShoppingListIllustrationUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) :
    GetShoppingListIllustrationUseCase {
    override fun invoke(): ShoppingListIllustration = appConfigurationApi.brand.shoppingListIllustration
}
