/*
 * Builds NavDirections for the meal-planning graph. One action goes to an empty shopping-list
 * detail with no arguments. Two actions carry a required shoppingListId, one through a global
 * action id and one through a local action id. Both argument types reject a null id in the
 * constructor and the setter, keep the id in a map, and copy it into a Bundle on getArguments.
 * equals and hashCode cover the id and the action id.
 */
package com.zensavo.cookeat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphMealplanningDetailDirections {
  private NavGraphMealplanningDetailDirections() {
  }

  /**
   * This carries no arguments, so its Bundle is empty and only the action id steers navigation.
   */
  public static NavDirections actionGlobalShoppingListDetailEmptyFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_shoppingListDetailEmptyFragment);
  }

  /**
   * A null id throws IllegalArgumentException here at build time rather than at navigation.
   */
  public static ActionGlobalShoppingListDetailFragment actionGlobalShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    return new ActionGlobalShoppingListDetailFragment(shoppingListId);
  }

  public static ActionShoppingListDetailFragment actionShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    return new ActionShoppingListDetailFragment(shoppingListId);
  }

  /**
   * This uses the global action id, so it differs from ActionShoppingListDetailFragment even for
   * the same list id.
   */
  public static class ActionGlobalShoppingListDetailFragment implements NavDirections {
    /**
     * Holds the single argument under the key "shoppingListId", the same key used in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalShoppingListDetailFragment(@NonNull String shoppingListId) {
      // The @NonNull annotation does not stop a null at run time, so this explicit check enforces
      // it.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ActionGlobalShoppingListDetailFragment setShoppingListId(@NonNull String shoppingListId) {
      // The setter repeats the constructor's check, so the stored id can never become null.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key is set at construction, so the Bundle always carries the id.
      if (arguments.containsKey("shoppingListId")) {
        String shoppingListId = (String) arguments.get("shoppingListId");
        __outArguments.putString("shoppingListId", shoppingListId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_shoppingListDetailFragment;
    }

    @NonNull
    public String getShoppingListId() {
      // The cast is unchecked, but only Strings are ever put under this key.
      return (String) arguments.get("shoppingListId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Comparing getClass() keeps instances of the other direction classes from ever being equal,
      // even with a matching id.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalShoppingListDetailFragment that = (ActionGlobalShoppingListDetailFragment) object;
      // Both instances always hold the key, so this test passes and the decision falls to the id
      // and action id.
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
      // For example, id "a" (hash 97) with action id A gives 31*(31+97)+A = 3968+A.
      result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the list id, which helps tell the global and local actions apart
      // in logs.
      return "ActionGlobalShoppingListDetailFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }

  /**
   * Carries the same argument as the global form but uses the local action id, so it navigates
   * only from a destination that defines that action.
   */
  public static class ActionShoppingListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShoppingListDetailFragment(@NonNull String shoppingListId) {
      // Throws immediately for null, so factory callers get the error at the call site.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ActionShoppingListDetailFragment setShoppingListId(@NonNull String shoppingListId) {
      // Validation runs before the map is changed, so a rejected value leaves the old id in place.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The id is copied under the same key that the destination reads from its arguments Bundle.
      if (arguments.containsKey("shoppingListId")) {
        String shoppingListId = (String) arguments.get("shoppingListId");
        __outArguments.putString("shoppingListId", shoppingListId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This action id is also used by the shopping-list detail graph's directions class of the
      // same name.
      return R.id.action_shoppingListDetailFragment;
    }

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
      // The cast is safe because the getClass() check above has matched.
      ActionShoppingListDetailFragment that = (ActionShoppingListDetailFragment) object;
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      if (getShoppingListId() != null ? !getShoppingListId().equals(that.getShoppingListId()) : that.getShoppingListId() != null) {
        // Ids are never null after construction, so in practice this compares them with
        // String.equals.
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
      // Same formula as the global action, so the two classes differ in hash only through their
      // action ids.
      result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text names only this class, so log output does not show which graph built it.
      return "ActionShoppingListDetailFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }
}
