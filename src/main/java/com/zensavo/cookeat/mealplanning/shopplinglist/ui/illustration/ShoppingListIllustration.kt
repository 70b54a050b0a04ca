/*
 * Gives the drawable resource ids of the shopping list and meal planning icons and images, so each
 * screen draws whatever set is injected.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration

import androidx.annotation.DrawableRes

/**
 * Drawables of the shopping list and meal planning screens, premium or not.
 */
interface ShoppingListIllustration {
    @get:DrawableRes
    val emptyShoppingListResId: Int

    @get:DrawableRes
    val arrowResId: Int

    @get:DrawableRes
    val deleteResId: Int

    @get:DrawableRes
    val sortResId: Int

    @get:DrawableRes
    val backResId: Int

    @get:DrawableRes
    val editResId: Int

    @get:DrawableRes
    val shareResId: Int

    @get:DrawableRes
    val deleteRecipeResId: Int

    @get:DrawableRes
    val planCalendarResId: Int

    @get:DrawableRes
    val scrollToTopResId: Int

    /**
     * Has no ResId suffix, unlike the other properties, yet it is annotated as a drawable id too.
     */
    @get:DrawableRes
    val mealPlanningMenu: Int
}
