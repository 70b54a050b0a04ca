package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient.RecipeIngredient
import io.reactivex.Single

/**
 * Adds recipe ingredients to a shopping list, or to a new one named after the recipe when
 * [shoppingListId] is null, and emits the id of the list.
 */
interface SaveRecipeIngredientsToShoppingListUseCase {
    operator fun invoke(
        shoppingListId: String?,
        recipeTitle: String,
        selectedIngredients: List<RecipeIngredient>,
        cleanCurrentCheckedIngredients: Boolean
    ): Single<String>
}
