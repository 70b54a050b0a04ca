/*
 * Maps shopping lists to a LoadShoppingList result. It sorts them newest first by creation date,
 * and an empty input yields Empty, otherwise Loaded with the sorted lists.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeViewModel.MealPlanningHomeActionResult.LoadShoppingList
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem

internal class ShoppingListsToLoadShoppingList(
    private val viewModel: MealPlanningHomeViewModel
) : (List<ShoppingListItem>) -> LoadShoppingList {
    override fun invoke(shoppingLists: List<ShoppingListItem>): LoadShoppingList = shoppingLists
        .sortedWith(ShoppingListCreationDateComparator())
        .let {
            if (it.isEmpty()) {
                // The flag is true when the meal planning service is disabled or the user is
                // authenticated.
                LoadShoppingList.Empty(
                    !viewModel.isMealPlanningServiceEnabled() || viewModel.userApi.isUserAuthenticated()
                )
            } else {
                LoadShoppingList.Loaded(it)
            }
        }
}
