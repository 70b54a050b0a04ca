/*
 * Holds the single required argument of the appliance selection screen, userNickname, in a map and
 * converts it to and from a Bundle or a SavedStateHandle. Both factory methods reject input that
 * lacks the key. The Builder lets callers set or replace the nickname and then build an instance
 * that keeps its own copy of the map. equals and hashCode depend only on that one entry.
 */
package com.zensavo.cookeat.onboarding.v2.applianceselection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnBoardingV2ApplianceSelectionFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every instance from the factories or the Builder holds the key, though
   * its value can be null when the source held null.
   */
  private final HashMap arguments = new HashMap();

  private OnBoardingV2ApplianceSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OnBoardingV2ApplianceSelectionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingV2ApplianceSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnBoardingV2ApplianceSelectionFragmentArgs __result = new OnBoardingV2ApplianceSelectionFragmentArgs();
    // The class loader is set before any read so values in the bundle can be unparcelled with this
    // app's classes.
    bundle.setClassLoader(OnBoardingV2ApplianceSelectionFragmentArgs.class.getClassLoader());
    // A missing key throws, but a key mapped to null is accepted and stored as null.
    if (bundle.containsKey("userNickname")) {
      String userNickname;
      userNickname = bundle.getString("userNickname");
      __result.arguments.put("userNickname", userNickname);
    } else {
      throw new IllegalArgumentException("Required argument \"userNickname\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingV2ApplianceSelectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OnBoardingV2ApplianceSelectionFragmentArgs __result = new OnBoardingV2ApplianceSelectionFragmentArgs();
    if (savedStateHandle.contains("userNickname")) {
      String userNickname;
      userNickname = savedStateHandle.get("userNickname");
      __result.arguments.put("userNickname", userNickname);
    } else {
      throw new IllegalArgumentException("Required argument \"userNickname\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserNickname() {
    return (String) arguments.get("userNickname");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the entry only when the key exists, so an absent argument never becomes a null entry
    // in the bundle.
    if (arguments.containsKey("userNickname")) {
      String userNickname = (String) arguments.get("userNickname");
      __result.putString("userNickname", userNickname);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userNickname")) {
      String userNickname = (String) arguments.get("userNickname");
      __result.set("userNickname", userNickname);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OnBoardingV2ApplianceSelectionFragmentArgs that = (OnBoardingV2ApplianceSelectionFragmentArgs) object;
    // Two instances differ if only one holds the key, even when both would read null.
    if (arguments.containsKey("userNickname") != that.arguments.containsKey("userNickname")) {
      return false;
    }
    // Null-safe value check: two null nicknames count as equal.
    if (getUserNickname() != null ? !getUserNickname().equals(that.getUserNickname()) : that.getUserNickname() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-based hash over the one argument, with null hashing to 0, matching equals.
    result = 31 * result + (getUserNickname() != null ? getUserNickname().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnBoardingV2ApplianceSelectionFragmentArgs{"
        + "userNickname=" + getUserNickname()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OnBoardingV2ApplianceSelectionFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, so setUserNickname affects only
      // what is built next.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userNickname) {
      this.arguments.put("userNickname", userNickname);
    }

    @NonNull
    public OnBoardingV2ApplianceSelectionFragmentArgs build() {
      // Each build gets a fresh copy of the map, so one Builder can produce several independent
      // instances.
      OnBoardingV2ApplianceSelectionFragmentArgs result = new OnBoardingV2ApplianceSelectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserNickname(@NonNull String userNickname) {
      this.arguments.put("userNickname", userNickname);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }
  }
}
