/*
 * Builds the navigation actions available from the meal planning loading screen. Two carry no
 * arguments and are wrapped in ActionOnlyNavDirections with a fixed action id. Two lead to the
 * global meal planning screen and carry an optional plannedDate string. The three shopping list
 * actions are passed straight through from NavGraphMealplanningDetailDirections. The two nested
 * date-carrying classes share one layout: a private argument map filled by the constructor and
 * changeable through setPlannedDate. They differ only in the action id they report.
 */
package com.zensavo.cookeat.mealplanning.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphMealplanningDetailDirections;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionGlobalShoppingListDetailFragment;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionShoppingListDetailFragment;
import com.zensavo.cookeat.R;

import java.util.HashMap;

public class FragmentMealPlanningLoadingDirections {
  private FragmentMealPlanningLoadingDirections() {
  }

  @NonNull
  public static NavDirections actionMealPlanningHomeToShoppingListNotSubscribedFragment() {
    // No argument map is needed here; the action id alone tells the navigation controller where to
    // go, and no arguments are sent.
    return new ActionOnlyNavDirections(R.id.action_mealPlanningHome_to_ShoppingListNotSubscribedFragment);
  }

  @NonNull
  public static NavDirections actionMealPlanningHomeToMealPlanningNotSubscribedFragment() {
    return new ActionOnlyNavDirections(R.id.action_mealPlanningHome_to_mealPlanningNotSubscribedFragment);
  }

  @NonNull
  public static ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment actionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment(
      String plannedDate) {
    // plannedDate may be null; it is stored without a check and sent as a null string.
    return new ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment(plannedDate);
  }

  @NonNull
  public static ActionMealPlanningHomeToMealPlanningGlobalFragment actionMealPlanningHomeToMealPlanningGlobalFragment(
      String plannedDate) {
    return new ActionMealPlanningHomeToMealPlanningGlobalFragment(plannedDate);
  }

  @NonNull
  public static NavDirections actionGlobalShoppingListDetailEmptyFragment() {
    // This factory and the next two forward to NavGraphMealplanningDetailDirections unchanged,
    // including the shoppingListId.
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailEmptyFragment();
  }

  @NonNull
  public static ActionGlobalShoppingListDetailFragment actionGlobalShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailFragment(shoppingListId);
  }

  @NonNull
  public static ActionShoppingListDetailFragment actionShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    return NavGraphMealplanningDetailDirections.actionShoppingListDetailFragment(shoppingListId);
  }

  public static class ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment implements NavDirections {
    /**
     * Keyed by argument name; the constructor always inserts plannedDate, so the key is present
     * even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment(
        String plannedDate) {
      this.arguments.put("plannedDate", plannedDate);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment setPlannedDate(
        String plannedDate) {
      // Replaces the stored date and returns this, so calls can be chained before the object is
      // handed to navigation.
      this.arguments.put("plannedDate", plannedDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the bundle always contains a plannedDate entry,
      // possibly null.
      if (arguments.containsKey("plannedDate")) {
        String plannedDate = (String) arguments.get("plannedDate");
        __result.putString("plannedDate", plannedDate);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mealPlanningCheckingSubscription_to_mealPlanningGlobalFragment;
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
      ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment that = (ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment) object;
      // Checks presence of the key first, then compares the value null-safely, then the action id;
      // all three must match.
      if (arguments.containsKey("plannedDate") != that.arguments.containsKey("plannedDate")) {
        return false;
      }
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
      // Example with a null date: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getPlannedDate() != null ? getPlannedDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the date; with a null date the text ends in {plannedDate=null}.
      return "ActionMealPlanningCheckingSubscriptionToMealPlanningGlobalFragment(actionId=" + getActionId() + "){"
          + "plannedDate=" + getPlannedDate()
          + "}";
    }
  }

  /**
   * Same layout as the class above; only getActionId differs. Because equals compares runtime
   * classes, an instance of one class is never equal to an instance of the other.
   */
  public static class ActionMealPlanningHomeToMealPlanningGlobalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMealPlanningHomeToMealPlanningGlobalFragment(String plannedDate) {
      this.arguments.put("plannedDate", plannedDate);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMealPlanningHomeToMealPlanningGlobalFragment setPlannedDate(
        String plannedDate) {
      // Like the factory, accepts null and overwrites any earlier date.
      this.arguments.put("plannedDate", plannedDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this branch always runs.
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
      // A null date equals only another null date.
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
}
