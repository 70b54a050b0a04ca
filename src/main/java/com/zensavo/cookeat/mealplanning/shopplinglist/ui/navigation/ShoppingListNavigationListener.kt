package com.zensavo.cookeat.mealplanning.shopplinglist.ui.navigation

/**
 * Implemented by the screen hosting the meal planning home, which knows where lists and details
 * are shown.
 */
interface ShoppingListNavigationListener {
    fun goToMealPlanningList()

    fun goToShoppingListDetail(shoppingListId: String)

    fun leaveShoppingListDetail()
}
