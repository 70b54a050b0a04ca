/*
 * Builds the navigation requests that leave the meal planning home screen: one to the global meal
 * planning screen carrying an optional plannedDate string, and one to a shopping list detail
 * screen carrying a required shoppingListId. The static factories only construct the nested action
 * objects. A caller hands the result to a navigation controller, which reads getActionId for the
 * target and getArguments for the bundle. Each action keeps its argument in a private map until
 * the bundle is requested, so a setter called after the factory still changes what is sent.
 */
package com.zensavo.cookeat.mealplanning.home.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.R;

import java.util.HashMap;

public class MealPlanningHomeFragmentDirections {
  /**
   * The constructor is private, so the class is never instantiated and only serves as a holder of
   * static factories.
   */
  private MealPlanningHomeFragmentDirections() {
  }

  public static ActionMealPlanningHomeToMealPlanningGlobalFragment actionMealPlanningHomeToMealPlanningGlobalFragment(
      String plannedDate) {
    // plannedDate is passed through without a null check, so a null date is stored and later
    // written to the bundle as a null string.
    return new ActionMealPlanningHomeToMealPlanningGlobalFragment(plannedDate);
  }

  public static ActionHomeToShoppingListDetailFragment actionHomeToShoppingListDetailFragment(
      String shoppingListId) {
    return new ActionHomeToShoppingListDetailFragment(shoppingListId);
  }

  public static class ActionMealPlanningHomeToMealPlanningGlobalFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores the plannedDate key, even for
     * null, and getArguments and equals rely on that.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMealPlanningHomeToMealPlanningGlobalFragment(String plannedDate) {
      this.arguments.put("plannedDate", plannedDate);
    }

    @SuppressWarnings("unchecked")
    public ActionMealPlanningHomeToMealPlanningGlobalFragment setPlannedDate(String plannedDate) {
      this.arguments.put("plannedDate", plannedDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the constructor always adds the key, this branch always runs and the bundle always
      // holds a plannedDate entry, possibly with a null value.
      if (arguments.containsKey("plannedDate")) {
        String plannedDate = (String) arguments.get("plannedDate");
        __result.putString("plannedDate", plannedDate);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mealPlanningHome_to_mealPlanningGlobalFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPlannedDate() {
      return (String) arguments.get("plannedDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMealPlanningHomeToMealPlanningGlobalFragment that = (ActionMealPlanningHomeToMealPlanningGlobalFragment) object;
      if (arguments.containsKey("plannedDate") != that.arguments.containsKey("plannedDate")) {
        return false;
      }
      // Null-safe comparison: two actions with null dates are equal, while a null date and a
      // non-null date are not.
      if (getPlannedDate() != null ? !getPlannedDate().equals(that.getPlannedDate()) : that.getPlannedDate() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with a null date the first step gives 31 * 1 + 0 = 31, and the second
      // gives 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getPlannedDate() != null ? getPlannedDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMealPlanningHomeToMealPlanningGlobalFragment(actionId=" + getActionId() + "){"
          + "plannedDate=" + getPlannedDate()
          + "}";
    }
  }

  public static class ActionHomeToShoppingListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeToShoppingListDetailFragment(@NonNull String shoppingListId) {
      // Rejects null at construction so the required shoppingListId is never stored as null; the
      // setter below repeats the same check.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @SuppressWarnings("unchecked")
    public ActionHomeToShoppingListDetailFragment setShoppingListId(@NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shoppingListId")) {
        String shoppingListId = (String) arguments.get("shoppingListId");
        __result.putString("shoppingListId", shoppingListId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_home_to_shoppingListDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShoppingListId() {
      return (String) arguments.get("shoppingListId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHomeToShoppingListDetailFragment that = (ActionHomeToShoppingListDetailFragment) object;
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      if (getShoppingListId() != null ? !getShoppingListId().equals(that.getShoppingListId()) : that.getShoppingListId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same two-step hash as the date action: a list id with hash h yields 31 * (31 + h) +
      // actionId.
      result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeToShoppingListDetailFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }
}
