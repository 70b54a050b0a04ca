package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.model

import com.zensavo.cookeat.R

/**
 * Orders of the recipes of a shopping list; id is what the analytics event sends.
 */
enum class ShoppingListDetailRecipesSortType(val id: String, val titleResourceId: Int) {
    ADDING("ADDING", R.string.common_shoppinglist_detail_recipes_sort_adding),
    ALPHABETICALLY("ALPHABETICALLY", R.string.common_sort_alphabetically)
}
