package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.adapter

import com.zensavo.modcore.ui.TextResource

/**
 * One way to cook the ingredient, as a cooking guide recipe gives it.
 */
data class FoodCookingResult(
    val recipeId: String,
    val domain: String,
    val ingredientName: String?,
    val cookingModeName: String?,
    val cookingModeDescription: String?,
    val cookingModeFacetPicto: String?,
    val cookingTime: Int,
    val facetFreshness: String?,
    val facetCutting: String?,
    val facetYield: String?,
    val facetCooking: String?,
    val displayDomainName: TextResource?
)
