/*
 * Adds a View extension that shows a snackbar confirming that ingredients were added to a shopping
 * list. The snackbar is anchored to the receiver view and takes its texts from that view's
 * resources. Its action opens the meal-planning path with the selected shopping list id as an
 * extra, then records a confirmation analytics event. The JvmName annotation fixes the class name
 * Java callers see.
 */
@file:JvmName("InspirationBottomSheetClickListenerKt")

package com.zensavo.cookeat.inspiration

import android.app.Activity
import android.view.View

import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.MealPlanningShoppingListAnalyticsDictionary
import com.zensavo.cookeat.widget.CktSnackBarManager
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

fun View.showIngredientsAddedToShoppingListSnackbar(
    activity: Activity,
    eventCollector: GSEventCollector,
    selectedShoppingListId: String
) {
    CktSnackBarManager.Builder(
        title = resources.getString(R.string.common_shoppinglist_recipedetail_recipe_ingredients_addition_post_success_snackbar_title),
        view = this,
        actionLabel = resources.getString(R.string.common_shoppinglist_recipedetail_recipe_ingredients_addition_post_success_snackbar_action_button),
        action = {
            NavigationManager.getInstance().goTo(
                activity,
                "MealPlanningPath",
                *arrayOf(NavigationParameter("EXTRA_SHOPPING_LIST_ID", selectedShoppingListId))
            )
            eventCollector.collectEvent(MealPlanningShoppingListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.MealPlanningAddToShoppingListConfirmation.toGsEvent())
        }
    )
        .build()
        .show()
}
