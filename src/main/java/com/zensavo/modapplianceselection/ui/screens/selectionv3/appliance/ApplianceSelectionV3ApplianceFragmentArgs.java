/*
 * Carries three navigation arguments for an appliance-selection screen: a non-null array of
 * ApplianceSelectionModel, a nickname that may be null and a non-null domain key. All three live
 * in one map keyed by argument name. fromBundle and fromSavedStateHandle fill that map and throw
 * IllegalArgumentException when any key is absent or a non-null argument holds null, and the
 * Builder applies the same null checks when values are set. toBundle and toSavedStateHandle write
 * back whichever keys are present, and equals, hashCode and toString read through the getters.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;

import java.util.Arrays;
import java.util.HashMap;

public class ApplianceSelectionV3ApplianceFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; a nickname key present with a null value counts as set,
   * which matters for equals and for the to... converters.
   */
  private final HashMap arguments = new HashMap();

  private ApplianceSelectionV3ApplianceFragmentArgs() {
  }

  private ApplianceSelectionV3ApplianceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV3ApplianceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApplianceSelectionV3ApplianceFragmentArgs __result = new ApplianceSelectionV3ApplianceFragmentArgs();
    bundle.setClassLoader(ApplianceSelectionV3ApplianceFragmentArgs.class.getClassLoader());
    // Arguments are checked in a fixed order (dataList, userNickname, currentDomainKey), and the
    // first missing or invalid one ends the method with an exception.
    if (bundle.containsKey("dataList")) {
      ApplianceSelectionModel[] dataList;
      // The bundle hands back a Parcelable[] rather than the element type, so its elements are
      // copied into a new ApplianceSelectionModel[]; System.arraycopy throws ArrayStoreException
      // if any element is of another type.
      Parcelable[] __array = bundle.getParcelableArray("dataList");
      if (__array != null) {
        dataList = new ApplianceSelectionModel[__array.length];
        System.arraycopy(__array, 0, dataList, 0, __array.length);
      } else {
        dataList = null;
      }
      // A null array under the key is rejected, while an empty array is accepted and stored.
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dataList", dataList);
    } else {
      throw new IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue");
    }
    // The nickname key must exist but may hold null, unlike the other two arguments.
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
      // A key present with a null string is rejected the same way as a missing key, only with a
      // different message.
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
  public static ApplianceSelectionV3ApplianceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApplianceSelectionV3ApplianceFragmentArgs __result = new ApplianceSelectionV3ApplianceFragmentArgs();
    if (savedStateHandle.contains("dataList")) {
      ApplianceSelectionModel[] dataList;
      // The stored object is cast straight to ApplianceSelectionModel[], without the element copy
      // that fromBundle performs.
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
      // No null check here, so a null nickname is kept and getUserNickname later returns null.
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
    // Never null for instances made by the factories or the Builder, since both reject a null
    // array.
    return (ApplianceSelectionModel[]) arguments.get("dataList");
  }

  @SuppressWarnings("unchecked")
  public String getUserNickname() {
    // May return null, because null is an accepted nickname value.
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
    if (arguments.containsKey("dataList")) {
      ApplianceSelectionModel[] dataList = (ApplianceSelectionModel[]) arguments.get("dataList");
      __result.putParcelableArray("dataList", dataList);
    }
    // Each argument is written only when its key is present; a nickname key holding null is still
    // written, as a null entry.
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
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dataList")) {
      ApplianceSelectionModel[] dataList = (ApplianceSelectionModel[]) arguments.get("dataList");
      // Values go into the handle under the same names fromSavedStateHandle reads, so the result
      // can be passed straight back to it.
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
    ApplianceSelectionV3ApplianceFragmentArgs that = (ApplianceSelectionV3ApplianceFragmentArgs) object;
    // The array is compared with equals, which for Java arrays means reference identity, so two
    // instances holding different arrays with the same elements are not equal.
    if (arguments.containsKey("dataList") != that.arguments.containsKey("dataList")) {
      return false;
    }
    if (getDataList() != null ? !getDataList().equals(that.getDataList()) : that.getDataList() != null) {
      return false;
    }
    if (arguments.containsKey("userNickname") != that.arguments.containsKey("userNickname")) {
      return false;
    }
    // Compares the nickname null-safely: two null nicknames are equal, and null against a value is
    // not.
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
    int result = 1;
    // Arrays.hashCode combines the element hashes, so distinct arrays with equal elements hash
    // alike even though equals treats them as different; equal instances still hash the same.
    result = 31 * result + (Arrays.hashCode(getDataList()));
    result = 31 * result + (getUserNickname() != null ? getUserNickname().hashCode() : 0);
    result = 31 * result + (getCurrentDomainKey() != null ? getCurrentDomainKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The array is printed with its default toString (type and identity hash), not with its
    // elements.
    return "ApplianceSelectionV3ApplianceFragmentArgs{"
        + "dataList=" + getDataList()
        + ", userNickname=" + getUserNickname()
        + ", currentDomainKey=" + getCurrentDomainKey()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the original, including a null nickname, so setters called afterwards
     * affect only the new builder.
     */
    public Builder(@NonNull ApplianceSelectionV3ApplianceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ApplianceSelectionModel[] dataList, String userNickname,
        @NonNull String currentDomainKey) {
      // Both non-null arguments are checked as they are stored; a failure throws before the
      // builder can be used, and the nickname is stored as given, even when null.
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
    public ApplianceSelectionV3ApplianceFragmentArgs build() {
      // The new instance copies the builder's map, so later setters do not change it.
      ApplianceSelectionV3ApplianceFragmentArgs result = new ApplianceSelectionV3ApplianceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDataList(@NonNull ApplianceSelectionModel[] dataList) {
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserNickname(String userNickname) {
      // Accepts null with no check, matching the nickname's optional status in the readers.
      this.arguments.put("userNickname", userNickname);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentDomainKey(@NonNull String currentDomainKey) {
      // Rejects null just as the factories do, keeping getCurrentDomainKey non-null on built
      // instances.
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
