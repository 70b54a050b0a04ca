/*
 * Holds one manually added ingredient's id, name, checked state and creation time.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.model

data class ShoppingListDetailManualIngredient(
    val id: String,
    val name: String,
    val isChecked: Boolean,
    val creationTimestamp: String
)
