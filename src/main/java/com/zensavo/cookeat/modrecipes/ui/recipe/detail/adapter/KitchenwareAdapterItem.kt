package com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware

/**
 * A kitchenware a recipe needs, for the appliance it is made with, and whether the user declared
 * owning it.
 */
data class KitchenwareAdapterItem(
    val recipesKitchenware: RecipesKitchenware,
    val applianceId: String,
    val applianceGroup: String,
    val isSelected: Boolean
)
