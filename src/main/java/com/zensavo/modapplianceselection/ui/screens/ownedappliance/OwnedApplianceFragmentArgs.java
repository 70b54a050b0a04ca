/*
 * Holds the single boolean navigation argument "isFirstSelection" for a screen, stored in a
 * string-keyed map, and converts it to and from a Bundle or a SavedStateHandle. Instances come
 * either from fromBundle or fromSavedStateHandle, which reject input that lacks the key, or from
 * the nested Builder. toBundle and toSavedStateHandle write the value back under the same key, so
 * a read after a write yields an equal object.
 */
package com.zensavo.modapplianceselection.ui.screens.ownedappliance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OwnedApplianceFragmentArgs implements NavArgs {
  /**
   * Holds the value boxed under its argument name; every reader and writer here uses the literal
   * key "isFirstSelection", so a key changed in one place and not the others breaks round trips.
   */
  private final HashMap arguments = new HashMap();

  private OwnedApplianceFragmentArgs() {
  }

  private OwnedApplianceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OwnedApplianceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OwnedApplianceFragmentArgs __result = new OwnedApplianceFragmentArgs();
    // Setting the class loader first lets the bundle resolve app classes when it unparcels its
    // contents.
    bundle.setClassLoader(OwnedApplianceFragmentArgs.class.getClassLoader());
    // There is no default value: a missing key throws IllegalArgumentException instead of falling
    // back to false.
    if (bundle.containsKey("isFirstSelection")) {
      boolean isFirstSelection;
      isFirstSelection = bundle.getBoolean("isFirstSelection");
      __result.arguments.put("isFirstSelection", isFirstSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OwnedApplianceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OwnedApplianceFragmentArgs __result = new OwnedApplianceFragmentArgs();
    if (savedStateHandle.contains("isFirstSelection")) {
      boolean isFirstSelection;
      // The stored object is unboxed into a primitive, so a key that is present but holds null
      // fails here with a NullPointerException, not with the IllegalArgumentException below.
      isFirstSelection = savedStateHandle.get("isFirstSelection");
      __result.arguments.put("isFirstSelection", isFirstSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstSelection() {
    // Instances made by the factories or the Builder always hold this key, so the unboxing cast
    // returns the stored value.
    return (boolean) arguments.get("isFirstSelection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys actually present are written, so the bundle mirrors the map exactly.
    if (arguments.containsKey("isFirstSelection")) {
      boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
      __result.putBoolean("isFirstSelection", isFirstSelection);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFirstSelection")) {
      boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
      __result.set("isFirstSelection", isFirstSelection);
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
    OwnedApplianceFragmentArgs that = (OwnedApplianceFragmentArgs) object;
    // Key presence is compared before the value; for example, two instances built with true are
    // equal, while true and false differ.
    if (arguments.containsKey("isFirstSelection") != that.arguments.containsKey("isFirstSelection")) {
      return false;
    }
    if (getIsFirstSelection() != that.getIsFirstSelection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true and 31 for false, so equal instances hash alike.
    result = 31 * result + (getIsFirstSelection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OwnedApplianceFragmentArgs{"
        + "isFirstSelection=" + getIsFirstSelection()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters called on this builder leave the original
     * unchanged.
     */
    public Builder(@NonNull OwnedApplianceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isFirstSelection) {
      this.arguments.put("isFirstSelection", isFirstSelection);
    }

    @NonNull
    public OwnedApplianceFragmentArgs build() {
      // The private constructor copies the builder's map, so setters called after build() do not
      // alter instances already built.
      OwnedApplianceFragmentArgs result = new OwnedApplianceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFirstSelection(boolean isFirstSelection) {
      this.arguments.put("isFirstSelection", isFirstSelection);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
      return (boolean) arguments.get("isFirstSelection");
    }
  }
}
