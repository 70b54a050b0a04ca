/*
 * Holds the shoppingListId argument and converts it between a Bundle, a SavedStateHandle and this
 * object. fromBundle and fromSavedStateHandle both require the key to be present with a non-null
 * value, throwing IllegalArgumentException otherwise. toBundle and toSavedStateHandle write it
 * back under the same key. The Builder lets callers create an instance or copy one and change the
 * id before build.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShoppingListDetailFragmentArgs implements NavArgs {
  /**
   * Every instance made by the two factories or by the Builder holds a non-null shoppingListId
   * under this key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ShoppingListDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShoppingListDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that built this instance do
    // not change it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShoppingListDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListDetailFragmentArgs __result = new ShoppingListDetailFragmentArgs();
    // Sets the class loader before any read so that values unparcelled from the bundle are
    // resolved with this app's classes.
    bundle.setClassLoader(ShoppingListDetailFragmentArgs.class.getClassLoader());
    // There are two failure cases: the key is missing, handled by the else branch, or it is
    // present with a null value, handled below. Both throw rather than return an instance without
    // an id.
    if (bundle.containsKey("shoppingListId")) {
      String shoppingListId;
      shoppingListId = bundle.getString("shoppingListId");
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShoppingListDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShoppingListDetailFragmentArgs __result = new ShoppingListDetailFragmentArgs();
    // Same rule as fromBundle, applied to the saved state: the key must exist and map to a
    // non-null string.
    if (savedStateHandle.contains("shoppingListId")) {
      String shoppingListId;
      shoppingListId = savedStateHandle.get("shoppingListId");
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShoppingListId() {
    return (String) arguments.get("shoppingListId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shoppingListId")) {
      String shoppingListId = (String) arguments.get("shoppingListId");
      __result.putString("shoppingListId", shoppingListId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("shoppingListId")) {
      String shoppingListId = (String) arguments.get("shoppingListId");
      // Writes the id under the key that fromSavedStateHandle reads, so a round trip yields an
      // equal instance.
      __result.set("shoppingListId", shoppingListId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShoppingListDetailFragmentArgs that = (ShoppingListDetailFragmentArgs) object;
    if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
      return false;
    }
    // Equality and the hash depend only on the id; unlike the action classes, there is no action
    // id to compare.
    if (getShoppingListId() != null ? !getShoppingListId().equals(that.getShoppingListId()) : that.getShoppingListId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an id with hash h the result is 31 * 1 + h = 31 + h.
    result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListDetailFragmentArgs{"
        + "shoppingListId=" + getShoppingListId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ShoppingListDetailFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ShoppingListDetailFragmentArgs build() {
      ShoppingListDetailFragmentArgs result = new ShoppingListDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShoppingListId(@NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShoppingListId() {
      return (String) arguments.get("shoppingListId");
    }
  }
}
