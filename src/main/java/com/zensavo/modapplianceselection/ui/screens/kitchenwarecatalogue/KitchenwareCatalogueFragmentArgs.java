/*
 * Carries the seven navigation arguments for the kitchenware catalogue screen in one untyped map
 * keyed by argument name. Instances come from fromBundle or fromSavedStateHandle, which read and
 * check each key in turn, or from the nested Builder, which takes every value up front and can
 * then change them one by one. toBundle and toSavedStateHandle write the same keys back, so the
 * matching reader can rebuild an object with the same values. Each path that creates an instance
 * puts all seven keys into the map, so the typed getters can cast and unbox without a presence
 * check. userApplianceId is the only value that may be null.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class KitchenwareCatalogueFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed: String for the two ids, Boolean for the five flags and String[] for
   * the preselected keys. The raw HashMap gives no type checking, so every getter, toBundle and
   * toSavedStateHandle cast to exactly these types and depend on each key holding the right one.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static readers call it, and they fill every key themselves or
   * throw before returning.
   */
  private KitchenwareCatalogueFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the builder's map, so setters called on a Builder after
   * build() do not reach this instance. The String[] value is copied by reference only, so both
   * objects point at the same array.
   */
  private KitchenwareCatalogueFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order and throws IllegalArgumentException at the first one that is
   * absent, because none has a default. For example, a bundle lacking both applianceId and
   * isFirstSelection fails with a message naming applianceId only, since that key is checked
   * first. A fully read bundle yields an instance holding all seven keys.
   */
  public static KitchenwareCatalogueFragmentArgs fromBundle(Bundle bundle) {
    KitchenwareCatalogueFragmentArgs __result = new KitchenwareCatalogueFragmentArgs();
    // Sets the loader before any value is read, so any class the bundle must resolve while
    // unparcelling is looked up through the loader of this app's classes.
    bundle.setClassLoader(KitchenwareCatalogueFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userApplianceId")) {
      String userApplianceId;
      // Stored even when the bundle maps the key to null; unlike applianceId, this argument has no
      // null check.
      userApplianceId = bundle.getString("userApplianceId");
      __result.arguments.put("userApplianceId", userApplianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"userApplianceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("applianceId")) {
      String applianceId;
      applianceId = bundle.getString("applianceId");
      // A key that is present but mapped to null counts as invalid for applianceId, so callers
      // must pass a real string, not just the key.
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applianceId", applianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFinishButtonFirstlyEnabled")) {
      boolean isFinishButtonFirstlyEnabled;
      // The key's presence was checked above, so the value read here is the bundle's stored flag
      // rather than a fallback for a missing key.
      isFinishButtonFirstlyEnabled = bundle.getBoolean("isFinishButtonFirstlyEnabled");
      __result.arguments.put("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
    } else {
      throw new IllegalArgumentException("Required argument \"isFinishButtonFirstlyEnabled\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shouldFinishActivityWhenFinishButtonClicked")) {
      boolean shouldFinishActivityWhenFinishButtonClicked;
      shouldFinishActivityWhenFinishButtonClicked = bundle.getBoolean("shouldFinishActivityWhenFinishButtonClicked");
      __result.arguments.put("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldFinishActivityWhenFinishButtonClicked\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFirstSelection")) {
      boolean isFirstSelection;
      isFirstSelection = bundle.getBoolean("isFirstSelection");
      __result.arguments.put("isFirstSelection", isFirstSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("preselectedKitchenwareKeys")) {
      String[] preselectedKitchenwareKeys;
      preselectedKitchenwareKeys = bundle.getStringArray("preselectedKitchenwareKeys");
      // Same rule as applianceId: the array must be present and non-null, though an empty array
      // passes.
      if (preselectedKitchenwareKeys == null) {
        throw new IllegalArgumentException("Argument \"preselectedKitchenwareKeys\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
    } else {
      throw new IllegalArgumentException("Required argument \"preselectedKitchenwareKeys\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isKitchenwareSelection")) {
      boolean isKitchenwareSelection;
      isKitchenwareSelection = bundle.getBoolean("isKitchenwareSelection");
      __result.arguments.put("isKitchenwareSelection", isKitchenwareSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isKitchenwareSelection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle key by key and in the same order, but reads from the handle. Each value
   * comes back typed by the variable it is assigned to, and the five flags are unboxed from
   * Boolean at that assignment.
   */
  @NonNull
  public static KitchenwareCatalogueFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KitchenwareCatalogueFragmentArgs __result = new KitchenwareCatalogueFragmentArgs();
    if (savedStateHandle.contains("userApplianceId")) {
      String userApplianceId;
      userApplianceId = savedStateHandle.get("userApplianceId");
      __result.arguments.put("userApplianceId", userApplianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"userApplianceId\" is missing and does not have an android:defaultValue");
    }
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
    if (savedStateHandle.contains("isFinishButtonFirstlyEnabled")) {
      boolean isFinishButtonFirstlyEnabled;
      isFinishButtonFirstlyEnabled = savedStateHandle.get("isFinishButtonFirstlyEnabled");
      __result.arguments.put("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
    } else {
      throw new IllegalArgumentException("Required argument \"isFinishButtonFirstlyEnabled\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shouldFinishActivityWhenFinishButtonClicked")) {
      boolean shouldFinishActivityWhenFinishButtonClicked;
      shouldFinishActivityWhenFinishButtonClicked = savedStateHandle.get("shouldFinishActivityWhenFinishButtonClicked");
      __result.arguments.put("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldFinishActivityWhenFinishButtonClicked\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFirstSelection")) {
      boolean isFirstSelection;
      isFirstSelection = savedStateHandle.get("isFirstSelection");
      __result.arguments.put("isFirstSelection", isFirstSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("preselectedKitchenwareKeys")) {
      String[] preselectedKitchenwareKeys;
      preselectedKitchenwareKeys = savedStateHandle.get("preselectedKitchenwareKeys");
      if (preselectedKitchenwareKeys == null) {
        throw new IllegalArgumentException("Argument \"preselectedKitchenwareKeys\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
    } else {
      throw new IllegalArgumentException("Required argument \"preselectedKitchenwareKeys\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isKitchenwareSelection")) {
      boolean isKitchenwareSelection;
      isKitchenwareSelection = savedStateHandle.get("isKitchenwareSelection");
      __result.arguments.put("isKitchenwareSelection", isKitchenwareSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"isKitchenwareSelection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every instance holds this key, so a null return means null was passed in, not that the
   * argument was left out.
   */
  @SuppressWarnings("unchecked")
  public String getUserApplianceId() {
    return (String) arguments.get("userApplianceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getApplianceId() {
    // Non-null holds because every path that stores this key rejects null first.
    return (String) arguments.get("applianceId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFinishButtonFirstlyEnabled() {
    // The cast unboxes the stored Boolean; it depends on the key being present with a Boolean
    // value, which every creating path ensures.
    return (boolean) arguments.get("isFinishButtonFirstlyEnabled");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldFinishActivityWhenFinishButtonClicked() {
    return (boolean) arguments.get("shouldFinishActivityWhenFinishButtonClicked");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstSelection() {
    return (boolean) arguments.get("isFirstSelection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getPreselectedKitchenwareKeys() {
    // Returns the stored array itself, so a caller that changes its elements changes what this
    // object, its bundle output and its hash code later see.
    return (String[]) arguments.get("preselectedKitchenwareKeys");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsKitchenwareSelection() {
    return (boolean) arguments.get("isKitchenwareSelection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userApplianceId")) {
      String userApplianceId = (String) arguments.get("userApplianceId");
      __result.putString("userApplianceId", userApplianceId);
    }
    if (arguments.containsKey("applianceId")) {
      String applianceId = (String) arguments.get("applianceId");
      __result.putString("applianceId", applianceId);
    }
    if (arguments.containsKey("isFinishButtonFirstlyEnabled")) {
      boolean isFinishButtonFirstlyEnabled = (boolean) arguments.get("isFinishButtonFirstlyEnabled");
      __result.putBoolean("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
    }
    if (arguments.containsKey("shouldFinishActivityWhenFinishButtonClicked")) {
      boolean shouldFinishActivityWhenFinishButtonClicked = (boolean) arguments.get("shouldFinishActivityWhenFinishButtonClicked");
      __result.putBoolean("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
    }
    if (arguments.containsKey("isFirstSelection")) {
      boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
      __result.putBoolean("isFirstSelection", isFirstSelection);
    }
    if (arguments.containsKey("preselectedKitchenwareKeys")) {
      String[] preselectedKitchenwareKeys = (String[]) arguments.get("preselectedKitchenwareKeys");
      // The same array reference goes into the bundle; it is not copied here.
      __result.putStringArray("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
    }
    if (arguments.containsKey("isKitchenwareSelection")) {
      boolean isKitchenwareSelection = (boolean) arguments.get("isKitchenwareSelection");
      __result.putBoolean("isKitchenwareSelection", isKitchenwareSelection);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userApplianceId")) {
      String userApplianceId = (String) arguments.get("userApplianceId");
      __result.set("userApplianceId", userApplianceId);
    }
    if (arguments.containsKey("applianceId")) {
      String applianceId = (String) arguments.get("applianceId");
      __result.set("applianceId", applianceId);
    }
    if (arguments.containsKey("isFinishButtonFirstlyEnabled")) {
      boolean isFinishButtonFirstlyEnabled = (boolean) arguments.get("isFinishButtonFirstlyEnabled");
      __result.set("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
    }
    if (arguments.containsKey("shouldFinishActivityWhenFinishButtonClicked")) {
      boolean shouldFinishActivityWhenFinishButtonClicked = (boolean) arguments.get("shouldFinishActivityWhenFinishButtonClicked");
      __result.set("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
    }
    if (arguments.containsKey("isFirstSelection")) {
      boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
      __result.set("isFirstSelection", isFirstSelection);
    }
    if (arguments.containsKey("preselectedKitchenwareKeys")) {
      String[] preselectedKitchenwareKeys = (String[]) arguments.get("preselectedKitchenwareKeys");
      __result.set("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
    }
    if (arguments.containsKey("isKitchenwareSelection")) {
      boolean isKitchenwareSelection = (boolean) arguments.get("isKitchenwareSelection");
      __result.set("isKitchenwareSelection", isKitchenwareSelection);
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
    KitchenwareCatalogueFragmentArgs that = (KitchenwareCatalogueFragmentArgs) object;
    // Each value check is preceded by a presence check, so an absent key and a key stored with
    // null are told apart even though both read as null.
    if (arguments.containsKey("userApplianceId") != that.arguments.containsKey("userApplianceId")) {
      return false;
    }
    // Null-safe comparison: two null userApplianceIds are equal, and null never equals a non-null
    // id.
    if (getUserApplianceId() != null ? !getUserApplianceId().equals(that.getUserApplianceId()) : that.getUserApplianceId() != null) {
      return false;
    }
    if (arguments.containsKey("applianceId") != that.arguments.containsKey("applianceId")) {
      return false;
    }
    if (getApplianceId() != null ? !getApplianceId().equals(that.getApplianceId()) : that.getApplianceId() != null) {
      return false;
    }
    if (arguments.containsKey("isFinishButtonFirstlyEnabled") != that.arguments.containsKey("isFinishButtonFirstlyEnabled")) {
      return false;
    }
    if (getIsFinishButtonFirstlyEnabled() != that.getIsFinishButtonFirstlyEnabled()) {
      return false;
    }
    if (arguments.containsKey("shouldFinishActivityWhenFinishButtonClicked") != that.arguments.containsKey("shouldFinishActivityWhenFinishButtonClicked")) {
      return false;
    }
    if (getShouldFinishActivityWhenFinishButtonClicked() != that.getShouldFinishActivityWhenFinishButtonClicked()) {
      return false;
    }
    if (arguments.containsKey("isFirstSelection") != that.arguments.containsKey("isFirstSelection")) {
      return false;
    }
    if (getIsFirstSelection() != that.getIsFirstSelection()) {
      return false;
    }
    if (arguments.containsKey("preselectedKitchenwareKeys") != that.arguments.containsKey("preselectedKitchenwareKeys")) {
      return false;
    }
    // Arrays are compared with Object.equals, which compares references, so two separate arrays
    // with the same elements are not equal here.
    if (getPreselectedKitchenwareKeys() != null ? !getPreselectedKitchenwareKeys().equals(that.getPreselectedKitchenwareKeys()) : that.getPreselectedKitchenwareKeys() != null) {
      return false;
    }
    if (arguments.containsKey("isKitchenwareSelection") != that.arguments.containsKey("isKitchenwareSelection")) {
      return false;
    }
    if (getIsKitchenwareSelection() != that.getIsKitchenwareSelection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserApplianceId() != null ? getUserApplianceId().hashCode() : 0);
    result = 31 * result + (getApplianceId() != null ? getApplianceId().hashCode() : 0);
    result = 31 * result + (getIsFinishButtonFirstlyEnabled() ? 1 : 0);
    result = 31 * result + (getShouldFinishActivityWhenFinishButtonClicked() ? 1 : 0);
    result = 31 * result + (getIsFirstSelection() ? 1 : 0);
    // Arrays.hashCode hashes the elements, so it changes if the shared array's contents are
    // changed after the object is placed in a hash-based collection.
    result = 31 * result + Arrays.hashCode(getPreselectedKitchenwareKeys());
    result = 31 * result + (getIsKitchenwareSelection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KitchenwareCatalogueFragmentArgs{"
        + "userApplianceId=" + getUserApplianceId()
        + ", applianceId=" + getApplianceId()
        + ", isFinishButtonFirstlyEnabled=" + getIsFinishButtonFirstlyEnabled()
        + ", shouldFinishActivityWhenFinishButtonClicked=" + getShouldFinishActivityWhenFinishButtonClicked()
        + ", isFirstSelection=" + getIsFirstSelection()
        + ", preselectedKitchenwareKeys=" + getPreselectedKitchenwareKeys()
        + ", isKitchenwareSelection=" + getIsKitchenwareSelection()
        + "}";
  }

  /**
   * Collects values in its own map and hands a copy to each built instance, so one builder can
   * produce several args objects with different values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all seven entries of an existing instance; changing the builder afterwards
     * leaves that instance untouched, though the String[] is still the same array.
     */
    public Builder(KitchenwareCatalogueFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires every argument up front so build() always gets a full set of keys. The checks run
     * in parameter order: userApplianceId is stored before applianceId is checked, and a null
     * array is only detected after the three flags have been put, but any throw discards the whole
     * builder.
     */
    public Builder(String userApplianceId, @NonNull String applianceId,
        boolean isFinishButtonFirstlyEnabled, boolean shouldFinishActivityWhenFinishButtonClicked,
        boolean isFirstSelection, @NonNull String[] preselectedKitchenwareKeys,
        boolean isKitchenwareSelection) {
      this.arguments.put("userApplianceId", userApplianceId);
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceId", applianceId);
      this.arguments.put("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
      this.arguments.put("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
      this.arguments.put("isFirstSelection", isFirstSelection);
      if (preselectedKitchenwareKeys == null) {
        throw new IllegalArgumentException("Argument \"preselectedKitchenwareKeys\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
      this.arguments.put("isKitchenwareSelection", isKitchenwareSelection);
    }

    @NonNull
    public KitchenwareCatalogueFragmentArgs build() {
      KitchenwareCatalogueFragmentArgs result = new KitchenwareCatalogueFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserApplianceId(String userApplianceId) {
      this.arguments.put("userApplianceId", userApplianceId);
      return this;
    }

    @NonNull
    public Builder setApplianceId(@NonNull String applianceId) {
      // Throws before the put, so a failed call leaves the builder's earlier applianceId in place.
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceId", applianceId);
      return this;
    }

    @NonNull
    public Builder setIsFinishButtonFirstlyEnabled(boolean isFinishButtonFirstlyEnabled) {
      this.arguments.put("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
      return this;
    }

    @NonNull
    public Builder setShouldFinishActivityWhenFinishButtonClicked(
        boolean shouldFinishActivityWhenFinishButtonClicked) {
      this.arguments.put("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
      return this;
    }

    @NonNull
    public Builder setIsFirstSelection(boolean isFirstSelection) {
      this.arguments.put("isFirstSelection", isFirstSelection);
      return this;
    }

    @NonNull
    public Builder setPreselectedKitchenwareKeys(@NonNull String[] preselectedKitchenwareKeys) {
      // Same guard as the applianceId setter; the array is stored by reference, so later changes
      // to its elements show in every instance built from it.
      if (preselectedKitchenwareKeys == null) {
        throw new IllegalArgumentException("Argument \"preselectedKitchenwareKeys\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
      return this;
    }

    @NonNull
    public Builder setIsKitchenwareSelection(boolean isKitchenwareSelection) {
      this.arguments.put("isKitchenwareSelection", isKitchenwareSelection);
      return this;
    }

    /**
     * The builder's getters read its current map, so they reflect the latest setter calls, not the
     * values given at construction.
     */
    @SuppressWarnings("unchecked")
    public String getUserApplianceId() {
      return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApplianceId() {
      return (String) arguments.get("applianceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFinishButtonFirstlyEnabled() {
      // Unboxes the stored Boolean; both constructors put every flag, so the key is always present
      // here.
      return (boolean) arguments.get("isFinishButtonFirstlyEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldFinishActivityWhenFinishButtonClicked() {
      return (boolean) arguments.get("shouldFinishActivityWhenFinishButtonClicked");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
      return (boolean) arguments.get("isFirstSelection");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getPreselectedKitchenwareKeys() {
      // Returns the same array the builder will pass on to built instances.
      return (String[]) arguments.get("preselectedKitchenwareKeys");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsKitchenwareSelection() {
      return (boolean) arguments.get("isKitchenwareSelection");
    }
  }
}
