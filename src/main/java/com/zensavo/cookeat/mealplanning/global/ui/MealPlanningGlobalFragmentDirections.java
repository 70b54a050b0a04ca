/*
 * Offers three navigation actions from the meal-planning global screen. Each one delegates to the
 * matching static factory on NavGraphMealplanningDetailDirections and returns its result
 * unchanged. The two shopping-list detail actions take the planned date string and pass it through
 * as is.
 */
package com.zensavo.cookeat.mealplanning.global.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphMealplanningDetailDirections;

public class MealPlanningGlobalFragmentDirections {
  /**
   * A private constructor, since the class offers only static methods.
   */
  private MealPlanningGlobalFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalShoppingListDetailEmptyFragment() {
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailEmptyFragment();
  }

  @NonNull
  public static NavGraphMealplanningDetailDirections.ActionGlobalShoppingListDetailFragment actionGlobalShoppingListDetailFragment(
      @NonNull String plannedDate) {
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailFragment(plannedDate);
  }

  @NonNull
  public static NavGraphMealplanningDetailDirections.ActionShoppingListDetailFragment actionShoppingListDetailFragment(
      @NonNull String plannedDate) {
    return NavGraphMealplanningDetailDirections.actionShoppingListDetailFragment(plannedDate);
  }
}
