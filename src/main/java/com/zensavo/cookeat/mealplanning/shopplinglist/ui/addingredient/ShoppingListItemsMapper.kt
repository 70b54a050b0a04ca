package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem

/**
 * The lists offered to receive the ingredients, newest first.
 */
internal fun List<ShoppingListItem>.toShoppingListItems(): List<ShoppingListItem> = sortedByDescending { it.creationDate }

internal fun ShoppingListItem.toShoppingListTitle(): String = title
