package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected

/**
 * A created recipe sent back to the user for corrections.
 */
data class ToBeCorrectedRecipeData(
    val functionalId: String,
    val title: String?,
    val imageUrl: String?
)
