package com.zensavo.cookeat.mealplanning.shopplinglist.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Page loads of the shopping list screens.
 */
sealed class ShoppingListAnalyticsPageLoad(
    sectionLabel: String,
    elementType: String,
    elementId: String = "",
    elementLabel: String = ""
) : GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel) {

    /** The list of the shopping lists. */
    object Master : ShoppingListAnalyticsPageLoad("SHOPPING_LIST", "Shopping_List_Master")

    sealed class AddIngredient(elementType: String) : ShoppingListAnalyticsPageLoad("SHOPPING_LIST", elementType) {
        /** The choice of the recipe ingredients to add to a shopping list. */
        object AddToShoppingList : AddIngredient("Shopping_List_Add_Ingredients")
    }

}

/**
 * Page loads of the pages of a shopping list's detail.
 */
sealed class ShoppingListAnalyticsDetailPageLoad(elementType: String) :
    GSPageLoadEvent("SHOPPING_LIST", elementType) {
    object Ingredients : ShoppingListAnalyticsDetailPageLoad("Shopping_List_Detail_Ingredients")
    object Recipes : ShoppingListAnalyticsDetailPageLoad("Shopping_List_Detail_Recipes")
}
