package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import io.reactivex.Single

/**
 * Emits true when the shopping list [shoppingListId] has a checked ingredient and its ingredients
 * are aggregated.
 */
interface AggregatedIngredientCheckedUseCase {
    operator fun invoke(shoppingListId: String?): Single<Boolean>
}
