package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.model

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient

/**
 * A recipe ingredient offered for the shopping list, and whether it is selected.
 */
data class ShoppingListIngredientAdapterItem(
    val ingredient: ShoppingListIngredient.RecipeIngredient,
    val isSelected: Boolean
)
