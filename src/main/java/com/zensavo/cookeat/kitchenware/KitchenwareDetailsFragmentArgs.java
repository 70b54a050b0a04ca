/*
 * Carries five navigation arguments, three strings and two booleans, in a private map keyed by
 * argument name. Instances come from fromBundle, from fromSavedStateHandle or from the Builder,
 * and the getters cast map entries back to their types. toBundle and toSavedStateHandle write the
 * same five keys back out, so values round-trip between the two containers. When a key is absent
 * on read, a string falls back to the two-character text of two quote marks and a boolean to
 * false, so both factory methods always leave all five keys in the map.
 */
package com.zensavo.cookeat.kitchenware;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KitchenwareDetailsFragmentArgs implements NavArgs {
  /**
   * Values are stored as Object under the argument name; because the map is raw, every member
   * suppresses unchecked warnings and casts on read.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  private final HashMap          arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then put all five keys themselves.
   */
  private KitchenwareDetailsFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on the Builder do not
   * change an instance that was already built.
   */
  private KitchenwareDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KitchenwareDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KitchenwareDetailsFragmentArgs __result = new KitchenwareDetailsFragmentArgs();
    // Sets the class loader the Bundle will use to unparcel its values, before any key is read.
    bundle.setClassLoader(KitchenwareDetailsFragmentArgs.class.getClassLoader());
    // A key that is present but holds a null string is rejected; only a missing key falls back to
    // the default.
    if (bundle.containsKey("accessoryKey")) {
      String accessoryKey;
      accessoryKey = bundle.getString("accessoryKey");
      if (accessoryKey == null) {
        throw new IllegalArgumentException("Argument \"accessoryKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryKey", accessoryKey);
    }
    else {
      // The default stored here is a string of length 2 made of two quote characters, not an empty
      // string.
      __result.arguments.put("accessoryKey", "\"\"");
    }
    if (bundle.containsKey("applianceId")) {
      String applianceId;
      applianceId = bundle.getString("applianceId");
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applianceId", applianceId);
    }
    else {
      __result.arguments.put("applianceId", "\"\"");
    }
    if (bundle.containsKey("applianceGroup")) {
      String applianceGroup;
      applianceGroup = bundle.getString("applianceGroup");
      if (applianceGroup == null) {
        throw new IllegalArgumentException("Argument \"applianceGroup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applianceGroup", applianceGroup);
    }
    else {
      __result.arguments.put("applianceGroup", "\"\"");
    }
    // The booleans get no null check, since getBoolean returns a primitive.
    if (bundle.containsKey("isSelectedAccessory")) {
      boolean isSelectedAccessory;
      isSelectedAccessory = bundle.getBoolean("isSelectedAccessory");
      __result.arguments.put("isSelectedAccessory", isSelectedAccessory);
    }
    else {
      __result.arguments.put("isSelectedAccessory", false);
    }
    if (bundle.containsKey("isFromRecipeContext")) {
      boolean isFromRecipeContext;
      isFromRecipeContext = bundle.getBoolean("isFromRecipeContext");
      __result.arguments.put("isFromRecipeContext", isFromRecipeContext);
    }
    else {
      __result.arguments.put("isFromRecipeContext", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KitchenwareDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KitchenwareDetailsFragmentArgs __result = new KitchenwareDetailsFragmentArgs();
    // Same keys, order and defaults as fromBundle, but values are read through the handle's
    // generic get.
    if (savedStateHandle.contains("accessoryKey")) {
      String accessoryKey;
      accessoryKey = savedStateHandle.get("accessoryKey");
      if (accessoryKey == null) {
        throw new IllegalArgumentException("Argument \"accessoryKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryKey", accessoryKey);
    }
    else {
      __result.arguments.put("accessoryKey", "\"\"");
    }
    if (savedStateHandle.contains("applianceId")) {
      String applianceId;
      applianceId = savedStateHandle.get("applianceId");
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applianceId", applianceId);
    }
    else {
      __result.arguments.put("applianceId", "\"\"");
    }
    if (savedStateHandle.contains("applianceGroup")) {
      String applianceGroup;
      applianceGroup = savedStateHandle.get("applianceGroup");
      if (applianceGroup == null) {
        throw new IllegalArgumentException("Argument \"applianceGroup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applianceGroup", applianceGroup);
    }
    else {
      __result.arguments.put("applianceGroup", "\"\"");
    }
    if (savedStateHandle.contains("isSelectedAccessory")) {
      boolean isSelectedAccessory;
      // Assigning the result of get to a primitive unboxes it. A stored null would throw
      // NullPointerException here, and a value of another type would throw ClassCastException.
      isSelectedAccessory = savedStateHandle.get("isSelectedAccessory");
      __result.arguments.put("isSelectedAccessory", isSelectedAccessory);
    }
    else {
      __result.arguments.put("isSelectedAccessory", false);
    }
    if (savedStateHandle.contains("isFromRecipeContext")) {
      boolean isFromRecipeContext;
      isFromRecipeContext = savedStateHandle.get("isFromRecipeContext");
      __result.arguments.put("isFromRecipeContext", isFromRecipeContext);
    }
    else {
      __result.arguments.put("isFromRecipeContext", false);
    }
    return __result;
  }

  /**
   * Returns null when the key is absent. That happens for an instance built from the no-argument
   * Builder constructor if setAccessoryKey was never called.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public String getAccessoryKey() {
    return (String) arguments.get("accessoryKey");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getApplianceId() {
    return (String) arguments.get("applianceId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getApplianceGroup() {
    return (String) arguments.get("applianceGroup");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSelectedAccessory() {
    // Every construction path puts this key, so the unboxing never meets a missing entry.
    return (boolean) arguments.get("isSelectedAccessory");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromRecipeContext() {
    return (boolean) arguments.get("isFromRecipeContext");
  }

  @SuppressWarnings({
    "unchecked",
    "GrazieInspection"
  })
  @NonNull
  public Bundle toBundle() {
    // Each key is written even when the map lacks it, using the same defaults as fromBundle. So a
    // Builder-made instance with unset strings still yields a bundle with all five keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("accessoryKey")) {
      String accessoryKey = (String) arguments.get("accessoryKey");
      __result.putString("accessoryKey", accessoryKey);
    }
    else {
      __result.putString("accessoryKey", "\"\"");
    }
    if (arguments.containsKey("applianceId")) {
      String applianceId = (String) arguments.get("applianceId");
      __result.putString("applianceId", applianceId);
    }
    else {
      __result.putString("applianceId", "\"\"");
    }
    if (arguments.containsKey("applianceGroup")) {
      String applianceGroup = (String) arguments.get("applianceGroup");
      __result.putString("applianceGroup", applianceGroup);
    }
    else {
      __result.putString("applianceGroup", "\"\"");
    }
    if (arguments.containsKey("isSelectedAccessory")) {
      boolean isSelectedAccessory = (boolean) arguments.get("isSelectedAccessory");
      __result.putBoolean("isSelectedAccessory", isSelectedAccessory);
    }
    else {
      __result.putBoolean("isSelectedAccessory", false);
    }
    if (arguments.containsKey("isFromRecipeContext")) {
      boolean isFromRecipeContext = (boolean) arguments.get("isFromRecipeContext");
      __result.putBoolean("isFromRecipeContext", isFromRecipeContext);
    }
    else {
      __result.putBoolean("isFromRecipeContext", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what this writes.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("accessoryKey")) {
      String accessoryKey = (String) arguments.get("accessoryKey");
      __result.set("accessoryKey", accessoryKey);
    }
    else {
      __result.set("accessoryKey", "\"\"");
    }
    if (arguments.containsKey("applianceId")) {
      String applianceId = (String) arguments.get("applianceId");
      __result.set("applianceId", applianceId);
    }
    else {
      __result.set("applianceId", "\"\"");
    }
    if (arguments.containsKey("applianceGroup")) {
      String applianceGroup = (String) arguments.get("applianceGroup");
      __result.set("applianceGroup", applianceGroup);
    }
    else {
      __result.set("applianceGroup", "\"\"");
    }
    if (arguments.containsKey("isSelectedAccessory")) {
      boolean isSelectedAccessory = (boolean) arguments.get("isSelectedAccessory");
      __result.set("isSelectedAccessory", isSelectedAccessory);
    }
    else {
      __result.set("isSelectedAccessory", false);
    }
    if (arguments.containsKey("isFromRecipeContext")) {
      boolean isFromRecipeContext = (boolean) arguments.get("isFromRecipeContext");
      __result.set("isFromRecipeContext", isFromRecipeContext);
    }
    else {
      __result.set("isFromRecipeContext", false);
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
    KitchenwareDetailsFragmentArgs that = (KitchenwareDetailsFragmentArgs) object;
    // Key presence is compared before each value. An instance lacking accessoryKey therefore
    // differs from one holding the default text, even though toBundle emits the same bundle for
    // both.
    if (arguments.containsKey("accessoryKey") != that.arguments.containsKey("accessoryKey")) {
      return false;
    }
    // This is a null-safe string comparison, and null arises only when the key is absent.
    if (getAccessoryKey() != null ? !getAccessoryKey().equals(that.getAccessoryKey()) : that.getAccessoryKey() != null) {
      return false;
    }
    if (arguments.containsKey("applianceId") != that.arguments.containsKey("applianceId")) {
      return false;
    }
    if (getApplianceId() != null ? !getApplianceId().equals(that.getApplianceId()) : that.getApplianceId() != null) {
      return false;
    }
    if (arguments.containsKey("applianceGroup") != that.arguments.containsKey("applianceGroup")) {
      return false;
    }
    if (getApplianceGroup() != null ? !getApplianceGroup().equals(that.getApplianceGroup()) : that.getApplianceGroup() != null) {
      return false;
    }
    if (arguments.containsKey("isSelectedAccessory") != that.arguments.containsKey("isSelectedAccessory")) {
      return false;
    }
    if (getIsSelectedAccessory() != that.getIsSelectedAccessory()) {
      return false;
    }
    if (arguments.containsKey("isFromRecipeContext") != that.arguments.containsKey("isFromRecipeContext")) {
      return false;
    }
    if (getIsFromRecipeContext() != that.getIsFromRecipeContext()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in declaration order with multiplier 31; a null string adds 0 and a
    // boolean adds 1 or 0. For example, with all strings null and both flags false, the result is
    // 31^5 = 28629151.
    int result = 1;
    result = 31 * result + (getAccessoryKey() != null ? getAccessoryKey().hashCode() : 0);
    result = 31 * result + (getApplianceId() != null ? getApplianceId().hashCode() : 0);
    result = 31 * result + (getApplianceGroup() != null ? getApplianceGroup().hashCode() : 0);
    result = 31 * result + (getIsSelectedAccessory() ? 1 : 0);
    result = 31 * result + (getIsFromRecipeContext() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so an absent string prints as null.
    return "KitchenwareDetailsFragmentArgs{"
        + "accessoryKey=" + getAccessoryKey()
        + ", applianceId=" + getApplianceId()
        + ", applianceGroup=" + getApplianceGroup()
        + ", isSelectedAccessory=" + getIsSelectedAccessory()
        + ", isFromRecipeContext=" + getIsFromRecipeContext()
        + "}";
  }

  /**
   * Collects values in its own map. build copies that map into a new instance, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    @Nullable
    private final HashMap arguments = new HashMap();

    /**
     * Seeds only the two booleans; the string keys stay absent until their setters run.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
      this.arguments.put("isSelectedAccessory", false);
      this.arguments.put("isFromRecipeContext", false);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull KitchenwareDetailsFragmentArgs original) {
      // Copies every entry of an existing instance, including which keys are absent, so it can be
      // changed and rebuilt.
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KitchenwareDetailsFragmentArgs build() {
      KitchenwareDetailsFragmentArgs result = new KitchenwareDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAccessoryKey(@NonNull String accessoryKey) {
      // The @NonNull annotation is not enforced at run time, so a null from a caller is rejected
      // explicitly here.
      if (accessoryKey == null) {
        throw new IllegalArgumentException("Argument \"accessoryKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryKey", accessoryKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setApplianceId(@NonNull String applianceId) {
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceId", applianceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setApplianceGroup(@NonNull String applianceGroup) {
      if (applianceGroup == null) {
        throw new IllegalArgumentException("Argument \"applianceGroup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceGroup", applianceGroup);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsSelectedAccessory(boolean isSelectedAccessory) {
      this.arguments.put("isSelectedAccessory", isSelectedAccessory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsFromRecipeContext(boolean isFromRecipeContext) {
      this.arguments.put("isFromRecipeContext", isFromRecipeContext);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAccessoryKey() {
      return (String) arguments.get("accessoryKey");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getApplianceId() {
      return (String) arguments.get("applianceId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getApplianceGroup() {
      return (String) arguments.get("applianceGroup");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectedAccessory() {
      // Both constructors leave this key present, so the unboxing never meets a missing value.
      return (boolean) arguments.get("isSelectedAccessory");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRecipeContext() {
      return (boolean) arguments.get("isFromRecipeContext");
    }
  }
}
