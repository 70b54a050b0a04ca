/*
 * Holds a single string argument, plannedDate, whose key must be present but whose value may be
 * null. Both factory methods throw when the key is absent. The Builder takes the value in its
 * constructor, so every instance holds the key. toBundle and toSavedStateHandle write it back only
 * when present, which is every time for instances made this way.
 */
package com.zensavo.cookeat.mealplanning.global.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MealPlanningGlobalFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  @Nullable
  private final HashMap arguments = new HashMap();

  private MealPlanningGlobalFragmentArgs() {
  }

  private MealPlanningGlobalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MealPlanningGlobalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MealPlanningGlobalFragmentArgs __result = new MealPlanningGlobalFragmentArgs();
    bundle.setClassLoader(MealPlanningGlobalFragmentArgs.class.getClassLoader());
    // A present key holding null is kept as null; only a missing key throws.
    if (bundle.containsKey("plannedDate")) {
      String plannedDate;
      plannedDate = bundle.getString("plannedDate");
      __result.arguments.put("plannedDate", plannedDate);
    }
    else {
      throw new IllegalArgumentException("Required argument \"plannedDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MealPlanningGlobalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MealPlanningGlobalFragmentArgs __result = new MealPlanningGlobalFragmentArgs();
    // Same rule as fromBundle: null is accepted, and absence throws.
    if (savedStateHandle.contains("plannedDate")) {
      String plannedDate;
      plannedDate = savedStateHandle.get("plannedDate");
      __result.arguments.put("plannedDate", plannedDate);
    }
    else {
      throw new IllegalArgumentException("Required argument \"plannedDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getPlannedDate() {
    // May return null, since null values are accepted on every path.
    return (String) arguments.get("plannedDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the value is null, putString stores an explicit null entry, so the key still exists for
    // fromBundle to find.
    if (arguments.containsKey("plannedDate")) {
      String plannedDate = (String) arguments.get("plannedDate");
      __result.putString("plannedDate", plannedDate);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("plannedDate")) {
      String plannedDate = (String) arguments.get("plannedDate");
      __result.set("plannedDate", plannedDate);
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
    MealPlanningGlobalFragmentArgs that = (MealPlanningGlobalFragmentArgs) object;
    // Key presence is compared first, then the value; two instances both holding null are equal.
    if (arguments.containsKey("plannedDate") != that.arguments.containsKey("plannedDate")) {
      return false;
    }
    if (getPlannedDate() != null ? !getPlannedDate().equals(that.getPlannedDate()) : that.getPlannedDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null date contributes 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getPlannedDate() != null ? getPlannedDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MealPlanningGlobalFragmentArgs{"
        + "plannedDate=" + getPlannedDate()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    @Nullable
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing instance's entry so it can be changed and rebuilt.
     */
    public Builder(@NonNull MealPlanningGlobalFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    /**
     * The value is required up front, even if it is null, so the key is always in the map and
     * build never yields an instance that the factory methods would reject.
     */
    public Builder(@Nullable String plannedDate) {
      this.arguments.put("plannedDate", plannedDate);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MealPlanningGlobalFragmentArgs build() {
      MealPlanningGlobalFragmentArgs result = new MealPlanningGlobalFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPlannedDate(@Nullable String plannedDate) {
      // Replaces the value, and null is allowed.
      this.arguments.put("plannedDate", plannedDate);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPlannedDate() {
      return (String) arguments.get("plannedDate");
    }
  }
}
