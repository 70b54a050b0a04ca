/*
 * Carries the summary screen's two navigation arguments: an array of selected appliances, which
 * must not be null, and a last appliance id, which may be null. fromBundle and
 * fromSavedStateHandle read and check both keys into the private map. Builder fills the same map
 * either from plain values or from an existing instance. toBundle and toSavedStateHandle write the
 * map back out under the same key names. Both readers throw unless each key is present, and each
 * Builder constructor either copies an instance's map or stores both keys, so every instance holds
 * both entries and its output can be read back in again.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

import java.util.Arrays;
import java.util.HashMap;

public class ApplianceSelectionV3SummaryFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It holds a SummaryAppliance[] under "selectedAppliances" and a String,
   * possibly null, under "lastApplianceId". The map is raw, so each getter casts on read, and a
   * value of another type fails there with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private ApplianceSelectionV3SummaryFragmentArgs() {
  }

  /**
   * The entries are copied, so later changes to the passed map, such as Builder setter calls after
   * build(), do not reach this instance.
   */
  private ApplianceSelectionV3SummaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV3SummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApplianceSelectionV3SummaryFragmentArgs __result = new ApplianceSelectionV3SummaryFragmentArgs();
    // The bundle unparcels SummaryAppliance elements with this loader. Without it, the bundle's
    // default loader may be unable to find the app's Parcelable classes when the array is first
    // read.
    bundle.setClassLoader(ApplianceSelectionV3SummaryFragmentArgs.class.getClassLoader());
    // A missing key throws because the argument has no default. A key that is present but holds a
    // null array also throws, a few lines below.
    if (bundle.containsKey("selectedAppliances")) {
      SummaryAppliance[] selectedAppliances;
      Parcelable[] __array = bundle.getParcelableArray("selectedAppliances");
      if (__array != null) {
        selectedAppliances = new SummaryAppliance[__array.length];
        // After unparcelling, the array's runtime type is Parcelable[], so a direct cast to
        // SummaryAppliance[] would fail. Copying into a new typed array gives the right type, and
        // any element of another class raises ArrayStoreException here.
        System.arraycopy(__array, 0, selectedAppliances, 0, __array.length);
      } else {
        selectedAppliances = null;
      }
      if (selectedAppliances == null) {
        throw new IllegalArgumentException("Argument \"selectedAppliances\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedAppliances", selectedAppliances);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedAppliances\" is missing and does not have an android:defaultValue");
    }
    // The key is still required, but its value may be null. A null string is stored as a null
    // entry, so containsKey stays true and toBundle writes the key again.
    if (bundle.containsKey("lastApplianceId")) {
      String lastApplianceId;
      lastApplianceId = bundle.getString("lastApplianceId");
      __result.arguments.put("lastApplianceId", lastApplianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"lastApplianceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplianceSelectionV3SummaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApplianceSelectionV3SummaryFragmentArgs __result = new ApplianceSelectionV3SummaryFragmentArgs();
    // These are the same presence and null checks as fromBundle, but with no array copy. The
    // handle returns the stored object as is, and the assignment casts it, so a value of another
    // type throws ClassCastException.
    if (savedStateHandle.contains("selectedAppliances")) {
      SummaryAppliance[] selectedAppliances;
      selectedAppliances = savedStateHandle.get("selectedAppliances");
      if (selectedAppliances == null) {
        throw new IllegalArgumentException("Argument \"selectedAppliances\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedAppliances", selectedAppliances);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedAppliances\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lastApplianceId")) {
      String lastApplianceId;
      lastApplianceId = savedStateHandle.get("lastApplianceId");
      __result.arguments.put("lastApplianceId", lastApplianceId);
    } else {
      throw new IllegalArgumentException("Required argument \"lastApplianceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SummaryAppliance[] getSelectedAppliances() {
    return (SummaryAppliance[]) arguments.get("selectedAppliances");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLastApplianceId() {
    return (String) arguments.get("lastApplianceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. Since every instance holds both keys, the result
    // passes fromBundle's checks, with a null lastApplianceId written as a null string.
    if (arguments.containsKey("selectedAppliances")) {
      SummaryAppliance[] selectedAppliances = (SummaryAppliance[]) arguments.get("selectedAppliances");
      __result.putParcelableArray("selectedAppliances", selectedAppliances);
    }
    if (arguments.containsKey("lastApplianceId")) {
      String lastApplianceId = (String) arguments.get("lastApplianceId");
      __result.putString("lastApplianceId", lastApplianceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedAppliances")) {
      SummaryAppliance[] selectedAppliances = (SummaryAppliance[]) arguments.get("selectedAppliances");
      __result.set("selectedAppliances", selectedAppliances);
    }
    if (arguments.containsKey("lastApplianceId")) {
      String lastApplianceId = (String) arguments.get("lastApplianceId");
      __result.set("lastApplianceId", lastApplianceId);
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
    ApplianceSelectionV3SummaryFragmentArgs that = (ApplianceSelectionV3SummaryFragmentArgs) object;
    // Presence is compared before the values, so a missing key and a key mapped to null count as
    // different.
    if (arguments.containsKey("selectedAppliances") != that.arguments.containsKey("selectedAppliances")) {
      return false;
    }
    if (getSelectedAppliances() != null ? !getSelectedAppliances().equals(that.getSelectedAppliances()) : that.getSelectedAppliances() != null) {
      return false;
    }
    if (arguments.containsKey("lastApplianceId") != that.arguments.containsKey("lastApplianceId")) {
      return false;
    }
    if (getLastApplianceId() != null ? !getLastApplianceId().equals(that.getLastApplianceId()) : that.getLastApplianceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + fieldHash. For example, an empty array
    // (Arrays.hashCode gives 1) and a null id (0) give 31 * 1 + 1 = 32, then 31 * 32 + 0 = 992.
    int result = 1;
    result = 31 * result + (Arrays.hashCode(getSelectedAppliances()));
    result = 31 * result + (getLastApplianceId() != null ? getLastApplianceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApplianceSelectionV3SummaryFragmentArgs{"
        + "selectedAppliances=" + getSelectedAppliances()
        + ", lastApplianceId=" + getLastApplianceId()
        + "}";
  }

  /**
   * Collects argument values in its own map until build() copies them into a new immutable
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only the map entries are copied, so the appliance array is shared with the original, not
     * cloned.
     */
    public Builder(ApplianceSelectionV3SummaryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The array is checked before anything is stored. lastApplianceId is stored even when null, so
     * build() always produces both keys.
     */
    public Builder(@NonNull SummaryAppliance[] selectedAppliances,
        @Nullable String lastApplianceId) {
      if (selectedAppliances == null) {
        throw new IllegalArgumentException("Argument \"selectedAppliances\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAppliances", selectedAppliances);
      this.arguments.put("lastApplianceId", lastApplianceId);
    }

    @NonNull
    public ApplianceSelectionV3SummaryFragmentArgs build() {
      // The constructor copies this map, so setter calls after build() affect only later builds.
      ApplianceSelectionV3SummaryFragmentArgs result = new ApplianceSelectionV3SummaryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedAppliances(@NonNull SummaryAppliance[] selectedAppliances) {
      // The same null rule as the constructor applies, so the builder never holds a null array
      // unless an original instance supplied one.
      if (selectedAppliances == null) {
        throw new IllegalArgumentException("Argument \"selectedAppliances\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAppliances", selectedAppliances);
      return this;
    }

    @NonNull
    public Builder setLastApplianceId(@Nullable String lastApplianceId) {
      this.arguments.put("lastApplianceId", lastApplianceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SummaryAppliance[] getSelectedAppliances() {
      return (SummaryAppliance[]) arguments.get("selectedAppliances");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLastApplianceId() {
      return (String) arguments.get("lastApplianceId");
    }
  }
}
