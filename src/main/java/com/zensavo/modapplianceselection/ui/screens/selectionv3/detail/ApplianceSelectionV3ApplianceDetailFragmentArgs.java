/*
 * Carries the three navigation arguments of an appliance detail screen in a raw HashMap keyed by
 * argument name, and converts them to and from a Bundle, a SavedStateHandle and typed getters.
 * fromBundle and fromSavedStateHandle reject a missing or null userApplianceId and store false for
 * an absent forceDelete or isList, so every instance they make holds all three keys. The Builder
 * starts either from a copy of an existing instance's map or from a non-null id with both flags
 * false. build copies the Builder's map into a new instance, so later setter calls do not reach
 * instances already built. toBundle and toSavedStateHandle write every key back, so a round trip
 * gives an equal instance.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ApplianceSelectionV3ApplianceDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; nothing checks types on insert, and the getters
   * cast on read, so a wrong type would only fail with ClassCastException at the getter.
   */
  private final HashMap arguments = new HashMap();

  private ApplianceSelectionV3ApplianceDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ApplianceSelectionV3ApplianceDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so an instance and the Builder that
    // built it never share a map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV3ApplianceDetailFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    ApplianceSelectionV3ApplianceDetailFragmentArgs __result = new ApplianceSelectionV3ApplianceDetailFragmentArgs();
    // Points the Bundle at this class's loader before any value is read, so unparcelling uses
    // classes visible to this module.
    bundle.setClassLoader(ApplianceSelectionV3ApplianceDetailFragmentArgs.class.getClassLoader());
    // userApplianceId is required: an absent key and a stored null both throw
    // IllegalArgumentException, so no instance ever holds a null id.
    if (bundle.containsKey("userApplianceId")) {
      String userApplianceId;
      userApplianceId = bundle.getString("userApplianceId");
      if (userApplianceId == null) {
        throw new IllegalArgumentException("Argument \"userApplianceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userApplianceId", userApplianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"userApplianceId\" is missing and does not have an android:defaultValue");
    }
    // An absent forceDelete is stored as an explicit false rather than left out, so getForceDelete
    // always finds an entry to unbox.
    if (bundle.containsKey("forceDelete")) {
      boolean forceDelete;
      forceDelete = bundle.getBoolean("forceDelete");
      __result.arguments.put("forceDelete", forceDelete);
    } else {
      __result.arguments.put("forceDelete", false);
    }
    // Same defaulting as forceDelete: an absent isList becomes false.
    if (bundle.containsKey("isList")) {
      boolean isList;
      isList = bundle.getBoolean("isList");
      __result.arguments.put("isList", isList);
    } else {
      __result.arguments.put("isList", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV3ApplianceDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApplianceSelectionV3ApplianceDetailFragmentArgs __result = new ApplianceSelectionV3ApplianceDetailFragmentArgs();
    // Same rules as fromBundle, read from a SavedStateHandle instead.
    if (savedStateHandle.contains("userApplianceId")) {
      String userApplianceId;
      userApplianceId = savedStateHandle.get("userApplianceId");
      if (userApplianceId == null) {
        throw new IllegalArgumentException("Argument \"userApplianceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userApplianceId", userApplianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"userApplianceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("forceDelete")) {
      boolean forceDelete;
      // The stored object is unboxed into a primitive, so a null under this key throws
      // NullPointerException and a non-Boolean throws ClassCastException.
      forceDelete = savedStateHandle.get("forceDelete");
      __result.arguments.put("forceDelete", forceDelete);
    } else {
      __result.arguments.put("forceDelete", false);
    }
    if (savedStateHandle.contains("isList")) {
      boolean isList;
      isList = savedStateHandle.get("isList");
      __result.arguments.put("isList", isList);
    } else {
      __result.arguments.put("isList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserApplianceId() {
    return (String) arguments.get("userApplianceId");
  }

  @SuppressWarnings("unchecked")
  public boolean getForceDelete() {
    // Unboxes the stored Boolean; every construction path puts this key, so the cast never meets a
    // missing entry.
    return (boolean) arguments.get("forceDelete");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsList() {
    return (boolean) arguments.get("isList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The id key is present in every instance, so this branch always writes it; there is no
    // default for it.
    if (arguments.containsKey("userApplianceId")) {
      String userApplianceId = (String) arguments.get("userApplianceId");
      __result.putString("userApplianceId", userApplianceId);
    }
    if (arguments.containsKey("forceDelete")) {
      boolean forceDelete = (boolean) arguments.get("forceDelete");
      __result.putBoolean("forceDelete", forceDelete);
    } else {
      // These false defaults match the ones fromBundle applies, so a Bundle made here reads back
      // to an equal instance even if a flag were missing.
      __result.putBoolean("forceDelete", false);
    }
    if (arguments.containsKey("isList")) {
      boolean isList = (boolean) arguments.get("isList");
      __result.putBoolean("isList", isList);
    } else {
      __result.putBoolean("isList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle into a fresh SavedStateHandle, in the form fromSavedStateHandle expects.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userApplianceId")) {
      String userApplianceId = (String) arguments.get("userApplianceId");
      __result.set("userApplianceId", userApplianceId);
    }
    if (arguments.containsKey("forceDelete")) {
      boolean forceDelete = (boolean) arguments.get("forceDelete");
      __result.set("forceDelete", forceDelete);
    } else {
      __result.set("forceDelete", false);
    }
    if (arguments.containsKey("isList")) {
      boolean isList = (boolean) arguments.get("isList");
      __result.set("isList", isList);
    } else {
      __result.set("isList", false);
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
    ApplianceSelectionV3ApplianceDetailFragmentArgs that = (ApplianceSelectionV3ApplianceDetailFragmentArgs) object;
    // For each argument key presence is compared before the value; since all three keys are always
    // present, the value checks decide. Example: ids "a1" and "a1" with forceDelete true against
    // false return false at the forceDelete check.
    if (arguments.containsKey("userApplianceId") != that.arguments.containsKey("userApplianceId")) {
      return false;
    }
    if (getUserApplianceId() != null ? !getUserApplianceId().equals(that.getUserApplianceId()) : that.getUserApplianceId() != null) {
      return false;
    }
    if (arguments.containsKey("forceDelete") != that.arguments.containsKey("forceDelete")) {
      return false;
    }
    if (getForceDelete() != that.getForceDelete()) {
      return false;
    }
    if (arguments.containsKey("isList") != that.arguments.containsKey("isList")) {
      return false;
    }
    if (getIsList() != that.getIsList()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three values with multiplier 31, each flag adding 1 or 0. Example: id hash h,
    // forceDelete true, isList false gives 31+h, then 962+31h, then 29822+961h. It uses only the
    // values equals compares, so equal instances hash alike.
    result = 31 * result + (getUserApplianceId() != null ? getUserApplianceId().hashCode() : 0);
    result = 31 * result + (getForceDelete() ? 1 : 0);
    result = 31 * result + (getIsList() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApplianceSelectionV3ApplianceDetailFragmentArgs{"
        + "userApplianceId=" + getUserApplianceId()
        + ", forceDelete=" + getForceDelete()
        + ", isList=" + getIsList()
        + "}";
  }

  /**
   * Mutable holder of the same three keys; each setter returns this so calls can be chained before
   * build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ApplianceSelectionV3ApplianceDetailFragmentArgs original) {
      // Starts from a copy of the original's map, so changes made through this Builder leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userApplianceId) {
      // @NonNull is only an annotation, so the null check is repeated here at runtime.
      if (userApplianceId == null) {
        throw new IllegalArgumentException("Argument \"userApplianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userApplianceId", userApplianceId);
      // Both flags start as false, the same defaults fromBundle applies when they are absent.
      this.arguments.put("forceDelete", false);
      this.arguments.put("isList", false);
    }

    @NonNull
    public ApplianceSelectionV3ApplianceDetailFragmentArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and reused
      // to build further instances.
      ApplianceSelectionV3ApplianceDetailFragmentArgs result = new ApplianceSelectionV3ApplianceDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserApplianceId(@NonNull String userApplianceId) {
      // Same runtime null check as the constructor, keeping the no-null-id rule for built
      // instances.
      if (userApplianceId == null) {
        throw new IllegalArgumentException("Argument \"userApplianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userApplianceId", userApplianceId);
      return this;
    }

    @NonNull
    public Builder setForceDelete(boolean forceDelete) {
      this.arguments.put("forceDelete", forceDelete);
      return this;
    }

    @NonNull
    public Builder setIsList(boolean isList) {
      this.arguments.put("isList", isList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserApplianceId() {
      return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getForceDelete() {
      return (boolean) arguments.get("forceDelete");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsList() {
      return (boolean) arguments.get("isList");
    }
  }
}
