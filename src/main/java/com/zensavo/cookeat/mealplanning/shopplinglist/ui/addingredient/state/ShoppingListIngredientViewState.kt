package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.state

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * State of the recipe ingredients offered for a shopping list.
 */
data class ShoppingListIngredientViewState(val ingredientListState: IngredientListState) {

    sealed class IngredientListState {
        object Loading : IngredientListState()

        /**
         * @param ingredients the recipe's ingredients; the checked ones are those to add.
         */
        data class Success(
            val ingredients: List<ShoppingListIngredient.RecipeIngredient>,
            val recipe: RecipesRecipe
        ) : IngredientListState()
    }
}
