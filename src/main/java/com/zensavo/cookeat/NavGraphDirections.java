/*
 * Builds NavDirections for global navigation actions. Three actions carry no arguments and just
 * wrap an action resource id in ActionOnlyNavDirections. The appliance-selection action keeps a
 * userNickname string in a map and copies it into a Bundle when navigation asks for arguments. Its
 * equals and hashCode both cover the nickname and the action id.
 */
package com.zensavo.cookeat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphDirections {
  private NavGraphDirections() {
  }

  /**
   * There is no null check, so a null nickname is stored and later written to the Bundle as null.
   */
  public static ActionGlobalApplianceSelectionFragment actionGlobalApplianceSelectionFragment(
      String userNickname) {
    return new ActionGlobalApplianceSelectionFragment(userNickname);
  }

  public static NavDirections actionGlobalLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loadingFragment);
  }

  public static NavDirections actionGlobalFeaturesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_featuresFragment);
  }

  public static NavDirections actionGlobalProfileEditionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_profileEditionFragment);
  }

  public static class ActionGlobalApplianceSelectionFragment implements NavDirections {
    /**
     * This is a raw map keyed by argument name, and a key holding null still counts as present.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalApplianceSelectionFragment(String userNickname) {
      this.arguments.put("userNickname", userNickname);
    }

    @NonNull
    public ActionGlobalApplianceSelectionFragment setUserNickname(String userNickname) {
      // This overwrites the earlier nickname and returns this, so calls can be chained.
      this.arguments.put("userNickname", userNickname);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always puts this key, so the nickname, even when null, reaches the Bundle.
      if (arguments.containsKey("userNickname")) {
        String userNickname = (String) arguments.get("userNickname");
        __outArguments.putString("userNickname", userNickname);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_applianceSelectionFragment;
    }

    public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalApplianceSelectionFragment that = (ActionGlobalApplianceSelectionFragment) object;
      // Key presence is compared before the value, so a missing key and a null value are told
      // apart.
      if (arguments.containsKey("userNickname") != that.arguments.containsKey("userNickname")) {
        return false;
      }
      // This is a null-safe comparison in which two null nicknames count as equal.
      if (getUserNickname() != null ? !getUserNickname().equals(that.getUserNickname()) : that.getUserNickname() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null nickname adds 0. With action id A the result is 31*(31*1+0)+A = 961+A.
      result = 31 * result + (getUserNickname() != null ? getUserNickname().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives text such as
      // "ActionGlobalApplianceSelectionFragment(actionId=<id>){userNickname=chef}".
      return "ActionGlobalApplianceSelectionFragment(actionId=" + getActionId() + "){"
          + "userNickname=" + getUserNickname()
          + "}";
    }
  }
}
