package com.zensavo.cookeat.perfectmix.ingredientchoice.adapter

/**
 * An ingredient tile of the ingredient choice.
 */
data class PerfectMixIngredientChoiceIngredientsAdapterItem(
    val id: String,
    val name: String,
    val mediaUrl: String
)
