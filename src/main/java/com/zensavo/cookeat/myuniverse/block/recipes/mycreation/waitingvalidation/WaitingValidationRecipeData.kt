package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation

/**
 * A created recipe waiting for its validation.
 */
data class WaitingValidationRecipeData(
    val functionalId: String,
    val title: String?,
    val imageUrl: String?
)
