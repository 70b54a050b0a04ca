/*
 * Lists the navigation actions offered from the shopping list detail screen. Each is returned as
 * is from the matching factory in NavGraphMealplanningDetailDirections.
 * actionGlobalShoppingListDetailEmptyFragment takes no parameters, and the other two take a
 * shoppingListId. The class holds no state and cannot be instantiated.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphMealplanningDetailDirections;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionGlobalShoppingListDetailFragment;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionShoppingListDetailFragment;

public class ShoppingListDetailFragmentDirections {
  private ShoppingListDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalShoppingListDetailEmptyFragment() {
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailEmptyFragment();
  }

  @NonNull
  public static ActionGlobalShoppingListDetailFragment actionGlobalShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    // The id is forwarded unchanged; this method adds no check of its own.
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailFragment(shoppingListId);
  }

  @NonNull
  public static ActionShoppingListDetailFragment actionShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    return NavGraphMealplanningDetailDirections.actionShoppingListDetailFragment(shoppingListId);
  }
}
