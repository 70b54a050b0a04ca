/*
 * Builds the single local navigation action of the shopping-list detail graph, which opens a
 * shopping-list detail for a required shoppingListId. The id is checked for null in both the
 * constructor and the setter, kept in a map, and written into a Bundle when navigation asks for
 * arguments. equals and hashCode cover the id and the action id.
 */
package com.zensavo.cookeat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphShoppingListDetailDirections {
  private NavGraphShoppingListDetailDirections() {
  }

  /**
   * A null id throws IllegalArgumentException before any navigation starts.
   */
  public static ActionShoppingListDetailFragment actionShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    return new ActionShoppingListDetailFragment(shoppingListId);
  }

  public static class ActionShoppingListDetailFragment implements NavDirections {
    /**
     * Holds the single "shoppingListId" argument, which is always present once constructed.
     */
    private final HashMap arguments = new HashMap();

    private ActionShoppingListDetailFragment(@NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ActionShoppingListDetailFragment setShoppingListId(@NonNull String shoppingListId) {
      // On failure the old id is kept, because the map is changed only after the check.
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
      // The key always exists, so the destination always receives the id.
      if (arguments.containsKey("shoppingListId")) {
        String shoppingListId = (String) arguments.get("shoppingListId");
        __outArguments.putString("shoppingListId", shoppingListId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This id is the same resource id used by the meal-planning graph's class of the same name.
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
      ActionShoppingListDetailFragment that = (ActionShoppingListDetailFragment) object;
      // Presence is always equal here, so the result depends on the id and the action id.
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      // The getClass() check above means this compares only instances of this exact class.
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
      // With id "a" (hash 97) and action id A, the result is 31*(31+97)+A = 3968+A.
      result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output has the form
      // "ActionShoppingListDetailFragment(actionId=<id>){shoppingListId=<id>}".
      return "ActionShoppingListDetailFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }
}
