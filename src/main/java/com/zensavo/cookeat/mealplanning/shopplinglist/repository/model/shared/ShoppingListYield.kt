package com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared

/**
 * A yield a recipe is offered in, and the recipe variant that gives it.
 */
data class ShoppingListYield(
    val variantRecipeFid: String,
    val quantity: Float,
    val quantityDisplay: String,
    val unitToDisplay: String,
    val isSelected: Boolean
)
