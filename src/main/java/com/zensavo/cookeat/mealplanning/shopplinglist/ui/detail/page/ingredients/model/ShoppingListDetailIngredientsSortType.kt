/*
 * Lists the ingredient sort orders. Each pairs a string id with the string resource used as its
 * display title.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.model

import com.zensavo.cookeat.R

enum class ShoppingListDetailIngredientsSortType(val id: String, val titleResourceId: Int) {
  RECIPE("RECIPE", R.string.common_shoppinglist_detail_recipes_sort_recipe),
  ALPHABETICALLY("ALPHABETICALLY", R.string.common_sort_alphabetically),
  CATEGORY("CATEGORY", R.string.common_shoppinglist_detail_recipes_sort_category)
}
