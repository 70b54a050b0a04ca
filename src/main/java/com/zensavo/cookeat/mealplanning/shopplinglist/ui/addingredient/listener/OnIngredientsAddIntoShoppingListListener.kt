package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.listener

/**
 * Told by the add-ingredient screen once the ingredients are in a shopping list.
 */
interface OnIngredientsAddIntoShoppingListListener {
    fun onIngredientsAdd(selectedShoppingListId: String)
}
