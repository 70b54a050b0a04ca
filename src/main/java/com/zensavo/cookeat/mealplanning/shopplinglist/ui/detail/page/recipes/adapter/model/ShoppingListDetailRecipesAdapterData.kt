package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.model

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.model.ShoppingListDetailRecipesIngredientAdapterData
import com.zensavo.modcore.ui.TextResource

/**
 * A recipe of the shopping list with its ingredients; the appliance name is shown only when
 * several appliances are selected.
 */
data class ShoppingListDetailRecipesAdapterData(
    val id: String,
    val title: String,
    val ingredients: List<ShoppingListDetailRecipesIngredientAdapterData>,
    val imageUrl: String?,
    val displayDomainName: TextResource?
)
