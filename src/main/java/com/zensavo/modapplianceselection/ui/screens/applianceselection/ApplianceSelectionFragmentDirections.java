/*
 * Builds the navigation action from the appliance selection screen to the owned appliance screen,
 * carrying one boolean argument. The static factory creates the action object, which stores that
 * argument in a map under the name the destination reads back. The Navigation component then asks
 * the action for its action id and for a Bundle made from that map.
 */
package com.zensavo.modapplianceselection.ui.screens.applianceselection;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.ui.R;

import java.util.HashMap;

/**
 * Actions leaving the appliance selection screen of the legacy selection graph. The argument names are the keys read back by the
 * *FragmentArgs class of each destination.
 */
public class ApplianceSelectionFragmentDirections {
  /**
   * Private, so the class only hosts the static factory and the nested action type.
   */
  private ApplianceSelectionFragmentDirections() {
  }

  @NonNull
  public static ActionApplianceSelectionFragmentToOwnedApplianceFragment actionApplianceSelectionFragmentToOwnedApplianceFragment(boolean isFirstSelection) {
    return new ActionApplianceSelectionFragmentToOwnedApplianceFragment(isFirstSelection);
  }

  public static class ActionApplianceSelectionFragmentToOwnedApplianceFragment implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionApplianceSelectionFragmentToOwnedApplianceFragment(boolean isFirstSelection) {
      // The boolean is boxed into the map, and getArguments and getIsFirstSelection unbox it from
      // there. The key must stay the name the destination reads back.
      this.arguments.put("isFirstSelection", isFirstSelection);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFirstSelection")) {
        boolean isFirstSelection = (Boolean) arguments.get("isFirstSelection");
        __result.putBoolean("isFirstSelection", isFirstSelection);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_applianceSelectionFragment_to_ownedApplianceFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
      return (Boolean) arguments.get("isFirstSelection");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionApplianceSelectionFragmentToOwnedApplianceFragment that = (ActionApplianceSelectionFragmentToOwnedApplianceFragment) object;
      // Two actions are equal when they carry the same arguments and the same action id. For
      // example, two actions built with true compare equal and share a hash code.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }
}
