/*
 * Names the two pages of a shopping list's detail view.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page

enum class ShoppingListDetailPage {
    INGREDIENTS,
    RECIPES,
}
