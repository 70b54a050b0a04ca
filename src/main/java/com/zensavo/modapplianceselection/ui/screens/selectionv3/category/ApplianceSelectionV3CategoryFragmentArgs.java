/*
 * Holds the category screen's four navigation arguments (a DataType, an array of
 * CategorySelectionModel and two nullable strings) in one HashMap keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read the keys in a fixed order and throw IllegalArgumentException when a key is absent or when
 * dataType or dataList is null. The nickname and domain key may hold null, but their keys must
 * still be present. toBundle and toSavedStateHandle write back only the keys the map holds.
 * Builder keeps its own map, filled from an existing instance or from the four values, and build
 * copies that map into a new instance, so later builder calls do not change instances already
 * built.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ApplianceSelectionV3CategoryFragmentArgs implements NavArgs {
  /**
   * Keys are "dataType", "dataList", "userNickname" and "currentDomainKey". A key present with a
   * null value is not the same as an absent key: equals tells them apart, and the to* methods skip
   * only absent keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which start from an empty map and add one key at
   * a time.
   */
  private ApplianceSelectionV3CategoryFragmentArgs() {
  }

  private ApplianceSelectionV3CategoryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later puts on the builder's map do not reach this instance.
    // The array and the strings themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV3CategoryFragmentArgs fromBundle(Bundle bundle) {
    ApplianceSelectionV3CategoryFragmentArgs __result = new ApplianceSelectionV3CategoryFragmentArgs();
    // The class loader is set before any read so that the Parcelable array elements and dataType
    // can be unmarshalled with this module's classes.
    bundle.setClassLoader(ApplianceSelectionV3CategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dataType")) {
      // Both checks look at the class, not the value, so every call takes the same branch. If
      // DataType were neither Parcelable nor Serializable, reading would fail here with
      // UnsupportedOperationException rather than with a bad cast.
      if (Parcelable.class.isAssignableFrom(ApplianceSelectionV3OrchestratorFragment.DataType.class) || Serializable.class.isAssignableFrom(ApplianceSelectionV3OrchestratorFragment.DataType.class)) {
        ApplianceSelectionV3OrchestratorFragment.DataType dataType = (ApplianceSelectionV3OrchestratorFragment.DataType) bundle.get("dataType");
        if (dataType == null) {
          throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dataType", dataType);
      } else {
        throw new UnsupportedOperationException(ApplianceSelectionV3OrchestratorFragment.DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dataList")) {
      CategorySelectionModel[] dataList;
      // getParcelableArray returns a Parcelable[], not a CategorySelectionModel[], so it is copied
      // into a new typed array for getDataList to cast. An element that is not a
      // CategorySelectionModel makes System.arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("dataList");
      if (__array != null) {
        dataList = new CategorySelectionModel[__array.length];
        System.arraycopy(__array, 0, dataList, 0, __array.length);
      } else {
        // A key stored with a null array falls through to the null check below and is rejected.
        dataList = null;
      }
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dataList", dataList);
    } else {
      throw new IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userNickname")) {
      String userNickname;
      // There is no null check here. A present key with a null string is accepted, which matches
      // the @Nullable getter.
      userNickname = bundle.getString("userNickname");
      __result.arguments.put("userNickname", userNickname);
    } else {
      throw new IllegalArgumentException("Required argument \"userNickname\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentDomainKey")) {
      String currentDomainKey;
      currentDomainKey = bundle.getString("currentDomainKey");
      __result.arguments.put("currentDomainKey", currentDomainKey);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDomainKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ApplianceSelectionV3CategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApplianceSelectionV3CategoryFragmentArgs __result = new ApplianceSelectionV3CategoryFragmentArgs();
    // Follows the same order and null rules as fromBundle. SavedStateHandle returns values as they
    // were set, so dataList is read directly as a typed array with no copy, and dataType gets no
    // Parcelable or Serializable check.
    if (savedStateHandle.contains("dataType")) {
      ApplianceSelectionV3OrchestratorFragment.DataType dataType;
      dataType = savedStateHandle.get("dataType");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dataType", dataType);
    } else {
      throw new IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dataList")) {
      CategorySelectionModel[] dataList;
      // The generic get is cast at this assignment, so a stored value of another type throws
      // ClassCastException here.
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
      __result.arguments.put("currentDomainKey", currentDomainKey);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDomainKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ApplianceSelectionV3OrchestratorFragment.DataType getDataType() {
    return (ApplianceSelectionV3OrchestratorFragment.DataType) arguments.get("dataType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CategorySelectionModel[] getDataList() {
    // Returns the stored array itself, so element changes made through it are seen by every holder
    // of this instance.
    return (CategorySelectionModel[]) arguments.get("dataList");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserNickname() {
    return (String) arguments.get("userNickname");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCurrentDomainKey() {
    return (String) arguments.get("currentDomainKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dataType")) {
      ApplianceSelectionV3OrchestratorFragment.DataType dataType = (ApplianceSelectionV3OrchestratorFragment.DataType) arguments.get("dataType");
      // A null dataType takes the putParcelable branch and is stored as null under its key.
      // Otherwise Parcelable is preferred over Serializable.
      if (Parcelable.class.isAssignableFrom(ApplianceSelectionV3OrchestratorFragment.DataType.class) || dataType == null) {
        __result.putParcelable("dataType", Parcelable.class.cast(dataType));
      } else if (Serializable.class.isAssignableFrom(ApplianceSelectionV3OrchestratorFragment.DataType.class)) {
        __result.putSerializable("dataType", Serializable.class.cast(dataType));
      } else {
        throw new UnsupportedOperationException(ApplianceSelectionV3OrchestratorFragment.DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("dataList")) {
      CategorySelectionModel[] dataList = (CategorySelectionModel[]) arguments.get("dataList");
      // The array is stored as it is. fromBundle later copies it back into a typed array.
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
    // Follows toBundle but uses set calls, so fromSavedStateHandle can read the values back
    // without any conversion.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dataType")) {
      ApplianceSelectionV3OrchestratorFragment.DataType dataType = (ApplianceSelectionV3OrchestratorFragment.DataType) arguments.get("dataType");
      if (Parcelable.class.isAssignableFrom(ApplianceSelectionV3OrchestratorFragment.DataType.class) || dataType == null) {
        __result.set("dataType", Parcelable.class.cast(dataType));
      } else if (Serializable.class.isAssignableFrom(ApplianceSelectionV3OrchestratorFragment.DataType.class)) {
        __result.set("dataType", Serializable.class.cast(dataType));
      } else {
        throw new UnsupportedOperationException(ApplianceSelectionV3OrchestratorFragment.DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("dataList")) {
      CategorySelectionModel[] dataList = (CategorySelectionModel[]) arguments.get("dataList");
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
    ApplianceSelectionV3CategoryFragmentArgs that = (ApplianceSelectionV3CategoryFragmentArgs) object;
    // Each argument is compared first on whether its key is present and then on its value, so an
    // absent key never equals a key mapped to null.
    if (arguments.containsKey("dataType") != that.arguments.containsKey("dataType")) {
      return false;
    }
    if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) {
      return false;
    }
    if (arguments.containsKey("dataList") != that.arguments.containsKey("dataList")) {
      return false;
    }
    // Arrays use Object.equals, which compares identity. Two instances are equal on dataList only
    // if they hold the very same array.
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
    // Hashes are folded in with factor 31 in a fixed order, starting from 1. With all four values
    // null: 1 → 31 → 961 → 29791 → 923521.
    int result = 1;
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    // Arrays.hashCode returns 0 for a null array and otherwise combines the hashes of the elements
    // in order.
    result = 31 * result + Arrays.hashCode(getDataList());
    result = 31 * result + (getUserNickname() != null ? getUserNickname().hashCode() : 0);
    result = 31 * result + (getCurrentDomainKey() != null ? getCurrentDomainKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // dataList is concatenated through the array's default toString, which shows a type tag and an
    // identity hash rather than the elements.
    return "ApplianceSelectionV3CategoryFragmentArgs{"
        + "dataType=" + getDataType()
        + ", dataList=" + getDataList()
        + ", userNickname=" + getUserNickname()
        + ", currentDomainKey=" + getCurrentDomainKey()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble an instance. Each setter returns this so calls can be
   * chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(ApplianceSelectionV3CategoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * dataType is checked before dataList, so if both are null the message names dataType. Both
     * strings are always put, so all four keys exist afterwards even when a string is null.
     */
    public Builder(@NonNull ApplianceSelectionV3OrchestratorFragment.DataType dataType,
        @NonNull CategorySelectionModel[] dataList, @Nullable String userNickname,
        @Nullable String currentDomainKey) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      this.arguments.put("userNickname", userNickname);
      this.arguments.put("currentDomainKey", currentDomainKey);
    }

    @NonNull
    public ApplianceSelectionV3CategoryFragmentArgs build() {
      // Each call wraps a copy of the current map, so one builder can produce several independent
      // instances.
      ApplianceSelectionV3CategoryFragmentArgs result = new ApplianceSelectionV3CategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDataType(@NonNull ApplianceSelectionV3OrchestratorFragment.DataType dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
      return this;
    }

    @NonNull
    public Builder setDataList(@NonNull CategorySelectionModel[] dataList) {
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      return this;
    }

    @NonNull
    public Builder setUserNickname(@Nullable String userNickname) {
      // Putting null keeps the key present instead of removing it, so toBundle still writes it.
      this.arguments.put("userNickname", userNickname);
      return this;
    }

    @NonNull
    public Builder setCurrentDomainKey(@Nullable String currentDomainKey) {
      this.arguments.put("currentDomainKey", currentDomainKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ApplianceSelectionV3OrchestratorFragment.DataType getDataType() {
      // Reads the builder's pending value. Instances already built keep their own copy of the map.
      return (ApplianceSelectionV3OrchestratorFragment.DataType) arguments.get("dataType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategorySelectionModel[] getDataList() {
      return (CategorySelectionModel[]) arguments.get("dataList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCurrentDomainKey() {
      return (String) arguments.get("currentDomainKey");
    }
  }
}
