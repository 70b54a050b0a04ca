/*
 * Gives the shopping list drawables; invoke lets callers write useCase().
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration

interface GetShoppingListIllustrationUseCase {
    operator fun invoke(): ShoppingListIllustration
}
