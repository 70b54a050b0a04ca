/*
 * Builds the navigation actions that leave the appliance detail screen, one per destination: the
 * kitchenware catalogue, family selection and appliance selection. Each static factory passes its
 * parameters to a private constructor, which checks the non-null ones and stores every value in a
 * HashMap keyed by argument name. NavController reads getActionId to pick the graph action and
 * getArguments to build the destination's Bundle. The typed getters read the same map. equals and
 * hashCode compare both the map and the action ID.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.R;

import java.util.HashMap;

/**
 * Actions leaving the appliance detail screen of the legacy selection graph. The argument names are the keys read back by the
 * *FragmentArgs class of each destination.
 */
public class ApplianceDetailFragmentDirections {
  /**
   * The class is never instantiated; it only groups the static factories and the nested action
   * types.
   */
  private ApplianceDetailFragmentDirections() {
  }

  /**
   * userApplianceId may be null, while applianceId and preselectedKitchenwareKeys must not be. An
   * empty key array is allowed and reaches the destination as an empty array.
   */
  @NonNull
  public static ActionApplianceDetailFragmentToKitchenwareCatalogueFragment actionApplianceDetailFragmentToKitchenwareCatalogueFragment(@Nullable String userApplianceId, @NonNull String applianceId, boolean isFinishButtonFirstlyEnabled, boolean shouldFinishActivityWhenFinishButtonClicked, boolean isFirstSelection, @NonNull String[] preselectedKitchenwareKeys, boolean isKitchenwareSelection) {
    return new ActionApplianceDetailFragmentToKitchenwareCatalogueFragment(userApplianceId, applianceId, isFinishButtonFirstlyEnabled, shouldFinishActivityWhenFinishButtonClicked, isFirstSelection, preselectedKitchenwareKeys, isKitchenwareSelection);
  }

  @NonNull
  public static ActionApplianceDetailFragmentToFamilySelectionFragment actionApplianceDetailFragmentToFamilySelectionFragment(@NonNull String applianceDomainId, boolean isFirstSelection, @Nullable String userApplianceId, @Nullable String productId) {
    return new ActionApplianceDetailFragmentToFamilySelectionFragment(applianceDomainId, isFirstSelection, userApplianceId, productId);
  }

  @NonNull
  public static ActionApplianceDetailFragmentToApplianceSelectionFragment actionApplianceDetailFragmentToApplianceSelectionFragment(@NonNull String applianceDomainId, @Nullable String applianceFamilyId, boolean isFirstSelection, @Nullable String userApplianceId, @Nullable String productId) {
    return new ActionApplianceDetailFragmentToApplianceSelectionFragment(applianceDomainId, applianceFamilyId, isFirstSelection, userApplianceId, productId);
  }

  /**
   * Action to the kitchenware catalogue carrying seven arguments. The map is filled once in the
   * constructor and nothing in this class changes it afterwards.
   */
  public static class ActionApplianceDetailFragmentToKitchenwareCatalogueFragment implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionApplianceDetailFragmentToKitchenwareCatalogueFragment(@Nullable String userApplianceId, @NonNull String applianceId, boolean isFinishButtonFirstlyEnabled, boolean shouldFinishActivityWhenFinishButtonClicked, boolean isFirstSelection, @NonNull String[] preselectedKitchenwareKeys, boolean isKitchenwareSelection) {
      // The key is put even for a null value, so getArguments later writes an explicit null string
      // rather than leaving the key out.
      this.arguments.put("userApplianceId", userApplianceId);
      // Non-null annotations do not stop a caller from passing null, so the check throws
      // IllegalArgumentException at construction instead of leaving a missing required value for
      // the destination to hit.
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceId", applianceId);
      // Booleans are autoboxed into the map. The getters unbox them, which cannot fail because the
      // constructor always puts every boolean key.
      this.arguments.put("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
      this.arguments.put("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
      this.arguments.put("isFirstSelection", isFirstSelection);
      if (preselectedKitchenwareKeys == null) {
        throw new IllegalArgumentException("Argument \"preselectedKitchenwareKeys\" is marked as non-null but was passed a null value.");
      }
      // The map keeps the caller's array reference, so changes made to that array later show up in
      // getArguments and in equals.
      this.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
      this.arguments.put("isKitchenwareSelection", isKitchenwareSelection);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every containsKey check here holds, because the constructor puts all seven keys or throws
      // before the object exists.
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
        boolean isFinishButtonFirstlyEnabled = (Boolean) arguments.get("isFinishButtonFirstlyEnabled");
        __result.putBoolean("isFinishButtonFirstlyEnabled", isFinishButtonFirstlyEnabled);
      }
      if (arguments.containsKey("shouldFinishActivityWhenFinishButtonClicked")) {
        boolean shouldFinishActivityWhenFinishButtonClicked = (Boolean) arguments.get("shouldFinishActivityWhenFinishButtonClicked");
        __result.putBoolean("shouldFinishActivityWhenFinishButtonClicked", shouldFinishActivityWhenFinishButtonClicked);
      }
      if (arguments.containsKey("isFirstSelection")) {
        boolean isFirstSelection = (Boolean) arguments.get("isFirstSelection");
        __result.putBoolean("isFirstSelection", isFirstSelection);
      }
      if (arguments.containsKey("preselectedKitchenwareKeys")) {
        String[] preselectedKitchenwareKeys = (String[]) arguments.get("preselectedKitchenwareKeys");
        // putStringArray places the same array reference in the Bundle. An empty array stays an
        // empty array, which is distinct from an absent argument.
        __result.putStringArray("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
      }
      if (arguments.containsKey("isKitchenwareSelection")) {
        boolean isKitchenwareSelection = (Boolean) arguments.get("isKitchenwareSelection");
        __result.putBoolean("isKitchenwareSelection", isKitchenwareSelection);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource ID of the graph action. NavController resolves the destination and its animations
      // from this ID.
      return R.id.action_applianceDetailFragment_to_kitchenwareCatalogueFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getUserApplianceId() {
      return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull public String getApplianceId() {
      return (String) arguments.get("applianceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFinishButtonFirstlyEnabled() {
      // The unboxing cast would throw NullPointerException only if the key were absent, which the
      // constructor rules out.
      return (Boolean) arguments.get("isFinishButtonFirstlyEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldFinishActivityWhenFinishButtonClicked() {
      return (Boolean) arguments.get("shouldFinishActivityWhenFinishButtonClicked");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
      return (Boolean) arguments.get("isFirstSelection");
    }

    @SuppressWarnings("unchecked")
    @NonNull public String[] getPreselectedKitchenwareKeys() {
      // Returns the stored array itself, not a copy.
      return (String[]) arguments.get("preselectedKitchenwareKeys");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsKitchenwareSelection() {
      return (Boolean) arguments.get("isKitchenwareSelection");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionApplianceDetailFragmentToKitchenwareCatalogueFragment that = (ActionApplianceDetailFragmentToKitchenwareCatalogueFragment) object;
      // HashMap.equals compares the String[] value by reference. Two actions built from different
      // arrays holding the same keys are therefore not equal.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Mixes the map hash with the action ID using 31 as the multiplier. The array contributes
      // its identity hash, which is consistent with equals.
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  /**
   * Action to family selection. applianceDomainId is its only required argument; isFirstSelection
   * is always set, and userApplianceId and productId may be null.
   */
  public static class ActionApplianceDetailFragmentToFamilySelectionFragment implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionApplianceDetailFragmentToFamilySelectionFragment(@NonNull String applianceDomainId, boolean isFirstSelection, @Nullable String userApplianceId, @Nullable String productId) {
      // Throws IllegalArgumentException for a null domain ID before anything is stored.
      if (applianceDomainId == null) {
        throw new IllegalArgumentException("Argument \"applianceDomainId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceDomainId", applianceDomainId);
      this.arguments.put("isFirstSelection", isFirstSelection);
      // Both nullable IDs are put even when null, so getArguments always writes them, possibly as
      // null strings.
      this.arguments.put("userApplianceId", userApplianceId);
      this.arguments.put("productId", productId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("applianceDomainId")) {
        String applianceDomainId = (String) arguments.get("applianceDomainId");
        __result.putString("applianceDomainId", applianceDomainId);
      }
      if (arguments.containsKey("isFirstSelection")) {
        boolean isFirstSelection = (Boolean) arguments.get("isFirstSelection");
        __result.putBoolean("isFirstSelection", isFirstSelection);
      }
      if (arguments.containsKey("userApplianceId")) {
        String userApplianceId = (String) arguments.get("userApplianceId");
        __result.putString("userApplianceId", userApplianceId);
      }
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __result.putString("productId", productId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action ID used by NavController to reach family selection.
      return R.id.action_applianceDetailFragment_to_familySelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull public String getApplianceDomainId() {
      // Never null, because the constructor rejects a null domain ID.
      return (String) arguments.get("applianceDomainId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
      return (Boolean) arguments.get("isFirstSelection");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getUserApplianceId() {
      return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getProductId() {
      return (String) arguments.get("productId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionApplianceDetailFragmentToFamilySelectionFragment that = (ActionApplianceDetailFragmentToFamilySelectionFragment) object;
      // All values here are strings and booleans, so actions with equal contents and the same
      // action ID compare equal.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  /**
   * Action to appliance selection. It carries the same arguments as family selection plus
   * applianceFamilyId, which may be null.
   */
  public static class ActionApplianceDetailFragmentToApplianceSelectionFragment implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionApplianceDetailFragmentToApplianceSelectionFragment(@NonNull String applianceDomainId, @Nullable String applianceFamilyId, boolean isFirstSelection, @Nullable String userApplianceId, @Nullable String productId) {
      // The domain ID is the only argument checked for null; the other strings are stored as
      // given.
      if (applianceDomainId == null) {
        throw new IllegalArgumentException("Argument \"applianceDomainId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceDomainId", applianceDomainId);
      // A null family ID is stored under its key and later written to the Bundle as a null string.
      this.arguments.put("applianceFamilyId", applianceFamilyId);
      this.arguments.put("isFirstSelection", isFirstSelection);
      this.arguments.put("userApplianceId", userApplianceId);
      this.arguments.put("productId", productId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("applianceDomainId")) {
        String applianceDomainId = (String) arguments.get("applianceDomainId");
        __result.putString("applianceDomainId", applianceDomainId);
      }
      if (arguments.containsKey("applianceFamilyId")) {
        String applianceFamilyId = (String) arguments.get("applianceFamilyId");
        __result.putString("applianceFamilyId", applianceFamilyId);
      }
      if (arguments.containsKey("isFirstSelection")) {
        boolean isFirstSelection = (Boolean) arguments.get("isFirstSelection");
        __result.putBoolean("isFirstSelection", isFirstSelection);
      }
      if (arguments.containsKey("userApplianceId")) {
        String userApplianceId = (String) arguments.get("userApplianceId");
        __result.putString("userApplianceId", userApplianceId);
      }
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __result.putString("productId", productId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action ID used by NavController to reach appliance selection.
      return R.id.action_applianceDetailFragment_to_applianceSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull public String getApplianceDomainId() {
      return (String) arguments.get("applianceDomainId");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getApplianceFamilyId() {
      return (String) arguments.get("applianceFamilyId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
      return (Boolean) arguments.get("isFirstSelection");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getUserApplianceId() {
      return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getProductId() {
      return (String) arguments.get("productId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionApplianceDetailFragmentToApplianceSelectionFragment that = (ActionApplianceDetailFragmentToApplianceSelectionFragment) object;
      // Value equality holds here, since no argument is an array.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }
}
