package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.model

/**
 * An ingredient of a recipe of the shopping list, as the recipe describes it.
 */
data class ShoppingListDetailRecipesIngredientAdapterData(
    val id: String,
    val label: String?
)
