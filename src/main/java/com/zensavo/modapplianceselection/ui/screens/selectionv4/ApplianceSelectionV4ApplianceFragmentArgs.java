/*
 * Carries the V4 appliance screen's three navigation arguments: an array of
 * ApplianceSelectionModel, an optional user nickname and a domain key that must not be null. The
 * two static readers take a Bundle or a SavedStateHandle, require all three keys, and reject a
 * null array or a null domain key. Builder assembles the same map from values or by copying an
 * existing instance. The two writers emit the map under identical key names, so its output can be
 * read back in again. Each Builder constructor either copies an instance's map or stores all three
 * keys.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;

import java.util.Arrays;
import java.util.HashMap;

public class ApplianceSelectionV4ApplianceFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value: an ApplianceSelectionModel[] for "dataList", and Strings
   * for "userNickname" and "currentDomainKey". Getters cast on read, so a wrongly typed entry
   * fails at that call.
   */
  private final HashMap arguments = new HashMap();

  private ApplianceSelectionV4ApplianceFragmentArgs() {
  }

  /**
   * Used only by Builder.build(). Copying here keeps the new instance apart from the builder's
   * map.
   */
  private ApplianceSelectionV4ApplianceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV4ApplianceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApplianceSelectionV4ApplianceFragmentArgs __result = new ApplianceSelectionV4ApplianceFragmentArgs();
    // The loader must be set before getParcelableArray, or the bundle may not be able to resolve
    // ApplianceSelectionModel when it unparcels the array.
    bundle.setClassLoader(ApplianceSelectionV4ApplianceFragmentArgs.class.getClassLoader());
    // Keys are checked in the order dataList, userNickname, currentDomainKey. The first missing or
    // invalid key decides which exception message is thrown.
    if (bundle.containsKey("dataList")) {
      ApplianceSelectionModel[] dataList;
      Parcelable[] __array = bundle.getParcelableArray("dataList");
      if (__array != null) {
        dataList = new ApplianceSelectionModel[__array.length];
        // The unparcelled array is a Parcelable[] at runtime, so each element is copied into a
        // typed ApplianceSelectionModel[]. An element of another class throws ArrayStoreException.
        System.arraycopy(__array, 0, dataList, 0, __array.length);
      } else {
        dataList = null;
      }
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dataList", dataList);
    } else {
      throw new IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue");
    }
    // userNickname must be present as a key, but a null value is accepted and stored as is.
    if (bundle.containsKey("userNickname")) {
      String userNickname;
      userNickname = bundle.getString("userNickname");
      __result.arguments.put("userNickname", userNickname);
    } else {
      throw new IllegalArgumentException("Required argument \"userNickname\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentDomainKey")) {
      String currentDomainKey;
      currentDomainKey = bundle.getString("currentDomainKey");
      // Unlike userNickname, a key mapped to null is rejected here. getCurrentDomainKey can
      // therefore keep its non-null contract for instances built by this method.
      if (currentDomainKey == null) {
        throw new IllegalArgumentException("Argument \"currentDomainKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentDomainKey", currentDomainKey);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDomainKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV4ApplianceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApplianceSelectionV4ApplianceFragmentArgs __result = new ApplianceSelectionV4ApplianceFragmentArgs();
    // This applies the same three checks as fromBundle. The handle hands back the stored objects,
    // so no array copy is made, and each assignment casts, which throws ClassCastException on a
    // mismatched type.
    if (savedStateHandle.contains("dataList")) {
      ApplianceSelectionModel[] dataList;
      dataList = savedStateHandle.get("dataList");
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dataList", dataList);
    } else {
      throw new IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userNickname")) {
      String userNickname;
      userNickname = savedStateHandle.get("userNickname");
      __result.arguments.put("userNickname", userNickname);
    } else {
      throw new IllegalArgumentException("Required argument \"userNickname\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currentDomainKey")) {
      String currentDomainKey;
      currentDomainKey = savedStateHandle.get("currentDomainKey");
      if (currentDomainKey == null) {
        throw new IllegalArgumentException("Argument \"currentDomainKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentDomainKey", currentDomainKey);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDomainKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ApplianceSelectionModel[] getDataList() {
    return (ApplianceSelectionModel[]) arguments.get("dataList");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserNickname() {
    return (String) arguments.get("userNickname");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrentDomainKey() {
    return (String) arguments.get("currentDomainKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. Instances from the readers or the Builder constructors
    // always carry all three keys, so a round trip through fromBundle succeeds.
    if (arguments.containsKey("dataList")) {
      ApplianceSelectionModel[] dataList = (ApplianceSelectionModel[]) arguments.get("dataList");
      __result.putParcelableArray("dataList", dataList);
    }
    if (arguments.containsKey("userNickname")) {
      String userNickname = (String) arguments.get("userNickname");
      __result.putString("userNickname", userNickname);
    }
    if (arguments.containsKey("currentDomainKey")) {
      String currentDomainKey = (String) arguments.get("currentDomainKey");
      __result.putString("currentDomainKey", currentDomainKey);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // SavedStateHandle.set keeps the array object itself rather than a copy in the handle, so
    // later changes to its elements are visible through the handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dataList")) {
      ApplianceSelectionModel[] dataList = (ApplianceSelectionModel[]) arguments.get("dataList");
      __result.set("dataList", dataList);
    }
    if (arguments.containsKey("userNickname")) {
      String userNickname = (String) arguments.get("userNickname");
      __result.set("userNickname", userNickname);
    }
    if (arguments.containsKey("currentDomainKey")) {
      String currentDomainKey = (String) arguments.get("currentDomainKey");
      __result.set("currentDomainKey", currentDomainKey);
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
    ApplianceSelectionV4ApplianceFragmentArgs that = (ApplianceSelectionV4ApplianceFragmentArgs) object;
    // For each argument, key presence is compared first and the value second, so an absent key
    // never equals a key stored with null.
    if (arguments.containsKey("dataList") != that.arguments.containsKey("dataList")) {
      return false;
    }
    if (getDataList() != null ? !getDataList().equals(that.getDataList()) : that.getDataList() != null) {
      return false;
    }
    if (arguments.containsKey("userNickname") != that.arguments.containsKey("userNickname")) {
      return false;
    }
    if (getUserNickname() != null ? !getUserNickname().equals(that.getUserNickname()) : that.getUserNickname() != null) {
      return false;
    }
    if (arguments.containsKey("currentDomainKey") != that.arguments.containsKey("currentDomainKey")) {
      return false;
    }
    if (getCurrentDomainKey() != null ? !getCurrentDomainKey().equals(that.getCurrentDomainKey()) : that.getCurrentDomainKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses result = 31 * result + fieldHash for each of the three fields. For example, an empty
    // array (1), a null nickname (0) and domain key "a" (97) give 32, then 992, then 31 * 992 + 97
    // = 30849.
    int result = 1;
    result = 31 * result + (Arrays.hashCode(getDataList()));
    result = 31 * result + (getUserNickname() != null ? getUserNickname().hashCode() : 0);
    result = 31 * result + (getCurrentDomainKey() != null ? getCurrentDomainKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApplianceSelectionV4ApplianceFragmentArgs{"
        + "dataList=" + getDataList()
        + ", userNickname=" + getUserNickname()
        + ", currentDomainKey=" + getCurrentDomainKey()
        + "}";
  }

  /**
   * Accumulates argument values in a separate map. build() snapshots that map into a new args
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance. The ApplianceSelectionModel array is shared, not
     * duplicated.
     */
    public Builder(ApplianceSelectionV4ApplianceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The array is validated before any put. currentDomainKey is validated after userNickname is
     * stored, but a throw here abandons the builder, so no partial instance escapes.
     */
    public Builder(@NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname,
        @NonNull String currentDomainKey) {
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      this.arguments.put("userNickname", userNickname);
      if (currentDomainKey == null) {
        throw new IllegalArgumentException("Argument \"currentDomainKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentDomainKey", currentDomainKey);
    }

    @NonNull
    public ApplianceSelectionV4ApplianceFragmentArgs build() {
      // Because the constructor copies the map, this builder can be changed and reused without
      // altering instances already built.
      ApplianceSelectionV4ApplianceFragmentArgs result = new ApplianceSelectionV4ApplianceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDataList(@NonNull ApplianceSelectionModel[] dataList) {
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      return this;
    }

    @NonNull
    public Builder setUserNickname(@Nullable String userNickname) {
      this.arguments.put("userNickname", userNickname);
      return this;
    }

    @NonNull
    public Builder setCurrentDomainKey(@NonNull String currentDomainKey) {
      // The same null rule as the constructor and fromBundle, keeping currentDomainKey non-null
      // across every path that goes through these checks.
      if (currentDomainKey == null) {
        throw new IllegalArgumentException("Argument \"currentDomainKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentDomainKey", currentDomainKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ApplianceSelectionModel[] getDataList() {
      return (ApplianceSelectionModel[]) arguments.get("dataList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentDomainKey() {
      return (String) arguments.get("currentDomainKey");
    }
  }
}
