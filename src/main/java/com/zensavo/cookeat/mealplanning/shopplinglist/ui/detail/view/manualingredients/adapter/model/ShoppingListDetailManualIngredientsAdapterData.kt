package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.model

/**
 * Rows of the manual ingredients: the ingredients, then the field to add one.
 */
sealed class ShoppingListDetailManualIngredientsAdapterData {

    data class Ingredient(val id: String, val name: String, val isChecked: Boolean) :
        ShoppingListDetailManualIngredientsAdapterData()

    data class Add(val shouldBeInitiallyFocused: Boolean) : ShoppingListDetailManualIngredientsAdapterData()
}
