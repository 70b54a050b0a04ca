package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.mapper

/**
 * Carries one variant's yield both as a number and as ready-to-show text.
 */
data class RecipeVariantYieldMapper(
    val variantFid: String,
    val yieldQuantity: Float,
    val yieldQuantityDisplay: String,
    val isAutomaticallyGenerated: Boolean
)
