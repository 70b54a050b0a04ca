/*
 * Builds the navigation action from the family selection screen to the appliance selection screen.
 * It carries the domain, the optional family, the first-selection flag, and the optional user
 * appliance and product of a product change. The factory checks the domain and stores the five
 * values in a map under their argument names. The Navigation component then reads the action id
 * and a Bundle built from that map, and the getters read the same map.
 */
package com.zensavo.modapplianceselection.ui.screens.familyselection;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.R;

import java.util.HashMap;

/**
 * Actions leaving the family selection screen of the legacy selection graph. The argument names are the keys read back by the
 * *FragmentArgs class of each destination.
 */
public class FamilySelectionFragmentDirections {
  /**
   * Not instantiable; only the factory and the nested action are used.
   */
  private FamilySelectionFragmentDirections() {
  }

  @NonNull
  public static ActionFamilySelectionFragmentToApplianceSelectionFragment actionFamilySelectionFragmentToApplianceSelectionFragment(@NonNull String applianceDomainId, @Nullable String applianceFamilyId, boolean isFirstSelection, @Nullable String userApplianceId, @Nullable String productId) {
    return new ActionFamilySelectionFragmentToApplianceSelectionFragment(applianceDomainId, applianceFamilyId, isFirstSelection, userApplianceId, productId);
  }

  public static class ActionFamilySelectionFragmentToApplianceSelectionFragment implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionFamilySelectionFragmentToApplianceSelectionFragment(@NonNull String applianceDomainId, @Nullable String applianceFamilyId, boolean isFirstSelection, @Nullable String userApplianceId, @Nullable String productId) {
      // A null domain is refused at once, because the @NonNull annotation is not enforced at
      // runtime.
      if (applianceDomainId == null) {
        throw new IllegalArgumentException("Argument \"applianceDomainId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceDomainId", applianceDomainId);
      // Nullable values are still stored, so their keys are always present, and getArguments
      // writes them into the Bundle even when they are null.
      this.arguments.put("applianceFamilyId", applianceFamilyId);
      this.arguments.put("isFirstSelection", isFirstSelection);
      this.arguments.put("userApplianceId", userApplianceId);
      this.arguments.put("productId", productId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only when it is present in the map, and this constructor always puts
      // all five.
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
        // Unboxing here can't meet null, since the constructor always stores the primitive flag.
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
      return R.id.action_familySelectionFragment_to_applianceSelectionFragment;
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
      // Unboxes the stored Boolean, which the constructor always sets.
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
      ActionFamilySelectionFragmentToApplianceSelectionFragment that = (ActionFamilySelectionFragmentToApplianceSelectionFragment) object;
      // Equality covers the five arguments and the action id. For example, two actions that differ
      // only in a null versus a given productId are unequal.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Combines the hash of the arguments map with the action id, which matches equals.
      return 31 * arguments.hashCode() + getActionId();
    }
  }
}
