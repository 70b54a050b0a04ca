/*
 * Stateless two-argument function that pairs one shopping list item with a list of items,
 * returning both unchanged as a Pair.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem

private object ItemWithShoppingLists : (ShoppingListItem, List<ShoppingListItem>) -> Pair<ShoppingListItem, List<ShoppingListItem>> {
    override fun invoke(shoppingListItem: ShoppingListItem, shoppingLists: List<ShoppingListItem>) = shoppingListItem to shoppingLists
}
