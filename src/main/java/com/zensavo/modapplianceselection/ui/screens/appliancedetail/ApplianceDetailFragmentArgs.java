/*
 * Carries the navigation arguments of the appliance detail screen: an appliance id, a user
 * appliance id, an optional product id and a first-selection flag. The values live in one untyped
 * map keyed by argument name. fromBundle and fromSavedStateHandle fill that map from saved form
 * and check the required keys, the Builder fills it from code, and toBundle and toSavedStateHandle
 * write it back out. Every instance holds the two ids and the flag, because each creation path
 * either stores them or throws. productId may be absent when the Builder never set it. No method
 * changes the map after construction.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ApplianceDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Each key's type is kept only by the put sites, and the
   * getters cast on read.
   */
  private final HashMap arguments = new HashMap();

  private ApplianceDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ApplianceDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setter calls on that builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApplianceDetailFragmentArgs __result = new ApplianceDetailFragmentArgs();
    // Sets this class's loader on the bundle before reading, so any parcelled values are unpacked
    // with it.
    bundle.setClassLoader(ApplianceDetailFragmentArgs.class.getClassLoader());
    // Required and non-null: a missing key and a null value both throw IllegalArgumentException.
    if (bundle.containsKey("applianceId")) {
      String applianceId;
      applianceId = bundle.getString("applianceId");
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applianceId", applianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue");
    }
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
    // Optional: an absent key and a null value both store an explicit null entry, so objects read
    // this way always contain the productId key.
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (bundle.containsKey("isFirstSelection")) {
      boolean isFirstSelection;
      // Only presence is checked here; a primitive boolean cannot be null, so no null test
      // follows.
      isFirstSelection = bundle.getBoolean("isFirstSelection");
      __result.arguments.put("isFirstSelection", isFirstSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApplianceDetailFragmentArgs __result = new ApplianceDetailFragmentArgs();
    // Same rules as fromBundle, read from a SavedStateHandle instead of a Bundle.
    if (savedStateHandle.contains("applianceId")) {
      String applianceId;
      applianceId = savedStateHandle.get("applianceId");
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applianceId", applianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue");
    }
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
    if (savedStateHandle.contains("productId")) {
      String productId;
      productId = savedStateHandle.get("productId");
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (savedStateHandle.contains("isFirstSelection")) {
      boolean isFirstSelection;
      isFirstSelection = savedStateHandle.get("isFirstSelection");
      __result.arguments.put("isFirstSelection", isFirstSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getApplianceId() {
    return (String) arguments.get("applianceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserApplianceId() {
    return (String) arguments.get("userApplianceId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProductId() {
    return (String) arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstSelection() {
    // Unboxes the stored Boolean; every creation path stores this key, so the unboxing always has
    // a value.
    return (boolean) arguments.get("isFirstSelection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required keys are written only if present, which holds for every instance.
    if (arguments.containsKey("applianceId")) {
      String applianceId = (String) arguments.get("applianceId");
      __result.putString("applianceId", applianceId);
    }
    if (arguments.containsKey("userApplianceId")) {
      String userApplianceId = (String) arguments.get("userApplianceId");
      __result.putString("userApplianceId", userApplianceId);
    }
    // productId is always written, as null when absent, so a bundle from this method always
    // carries the key and fromBundle reads it back as null.
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.putString("productId", productId);
    } else {
      __result.putString("productId", null);
    }
    if (arguments.containsKey("isFirstSelection")) {
      boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
      __result.putBoolean("isFirstSelection", isFirstSelection);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("applianceId")) {
      String applianceId = (String) arguments.get("applianceId");
      __result.set("applianceId", applianceId);
    }
    if (arguments.containsKey("userApplianceId")) {
      String userApplianceId = (String) arguments.get("userApplianceId");
      __result.set("userApplianceId", userApplianceId);
    }
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.set("productId", productId);
    } else {
      __result.set("productId", null);
    }
    if (arguments.containsKey("isFirstSelection")) {
      boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
      __result.set("isFirstSelection", isFirstSelection);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ApplianceDetailFragmentArgs that = (ApplianceDetailFragmentArgs) object;
    // Key presence is compared before each value. For example, args from the three-argument
    // Builder with no productId set lack that key. The same args after a round trip through
    // toBundle and fromBundle hold it as null, so the two are not equal.
    if (arguments.containsKey("applianceId") != that.arguments.containsKey("applianceId")) {
      return false;
    }
    if (getApplianceId() != null ? !getApplianceId().equals(that.getApplianceId()) : that.getApplianceId() != null) {
      return false;
    }
    if (arguments.containsKey("userApplianceId") != that.arguments.containsKey("userApplianceId")) {
      return false;
    }
    if (getUserApplianceId() != null ? !getUserApplianceId().equals(that.getUserApplianceId()) : that.getUserApplianceId() != null) {
      return false;
    }
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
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
    // A 31-multiplier fold over the four values in getter order, with null counted as 0. The flag
    // adds 1 for true and 0 for false after the last multiply, so two args differing only in the
    // flag hash one apart. Key presence is not mixed in, so the two objects in the equals example
    // share a hash.
    int result = 1;
    result = 31 * result + (getApplianceId() != null ? getApplianceId().hashCode() : 0);
    result = 31 * result + (getUserApplianceId() != null ? getUserApplianceId().hashCode() : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getIsFirstSelection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApplianceDetailFragmentArgs{"
        + "applianceId=" + getApplianceId()
        + ", userApplianceId=" + getUserApplianceId()
        + ", productId=" + getProductId()
        + ", isFirstSelection=" + getIsFirstSelection()
        + "}";
  }

  /**
   * Builds or edits argument sets from code; a builder starts either as a copy of an existing
   * instance or from all three required values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ApplianceDetailFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String applianceId, @NonNull String userApplianceId,
        boolean isFirstSelection) {
      // Explicit null checks back the annotations, since @NonNull is not enforced at runtime.
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceId", applianceId);
      if (userApplianceId == null) {
        throw new IllegalArgumentException("Argument \"userApplianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userApplianceId", userApplianceId);
      // productId is not stored here; unless setProductId is called, the built args lack that key
      // and getProductId returns null.
      this.arguments.put("isFirstSelection", isFirstSelection);
    }

    @NonNull
    public ApplianceDetailFragmentArgs build() {
      // The constructor copies this map, so one builder can build several independent instances.
      ApplianceDetailFragmentArgs result = new ApplianceDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setApplianceId(@NonNull String applianceId) {
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceId", applianceId);
      return this;
    }

    @NonNull
    public Builder setUserApplianceId(@NonNull String userApplianceId) {
      if (userApplianceId == null) {
        throw new IllegalArgumentException("Argument \"userApplianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userApplianceId", userApplianceId);
      return this;
    }

    @NonNull
    public Builder setProductId(@Nullable String productId) {
      // Accepts null and stores it as a present key, which differs from never calling this for
      // equals.
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public Builder setIsFirstSelection(boolean isFirstSelection) {
      this.arguments.put("isFirstSelection", isFirstSelection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApplianceId() {
      return (String) arguments.get("applianceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserApplianceId() {
      return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
      // Both builder constructors leave this key set, so the unboxing has a value.
      return (boolean) arguments.get("isFirstSelection");
    }
  }
}
