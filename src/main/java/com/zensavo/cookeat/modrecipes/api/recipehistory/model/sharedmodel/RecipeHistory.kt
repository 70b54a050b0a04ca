package com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel

/**
 * A recipe the user opened; rating is the label shown, duration the total time in minutes.
 */
data class RecipeHistory(
    val topRecipeId: String,
    val variantId: String,
    val domainKey: String,
    val isPersonalizedAdaptation: Boolean,
    val title: String,
    val rating: String,
    val imageUrl: String,
    val domainImage: Int?,
    val duration: Int,
    val applianceGroupIds: List<String>? = null
)
