package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.mapper

/**
 * What the yield choice dialog needs: the yields offered (one per recipe variant), the index of the
 * current one (-1 if none) and the yield unit.
 */
data class RecipeVariantYieldsSelectorMapper(
    val recipeVariantYield: List<RecipeVariantYieldMapper>,
    val recipeVariantYieldIndexSelected: Int,
    val yieldUnit: String?
)
