/*
 * Static factory methods build the NavDirections objects for each navigation action that starts on
 * the welcome screen. The features action carries no arguments, so it needs only an action id
 * wrapped in ActionOnlyNavDirections. The appliance-selection V3 action carries a user nickname in
 * its own NavDirections class. The global actions are handed off unchanged to NavGraphDirections.
 * The private constructor keeps the class from being instantiated, because every member is static.
 */
package com.zensavo.cookeat.onboarding.v2.welcome;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphDirections;
import com.zensavo.cookeat.R;

import java.util.HashMap;

public class OnBoardingV2WelcomeFragmentDirections {
  private OnBoardingV2WelcomeFragmentDirections() {
  }

  /**
   * No null check is made here, so a null nickname is stored as is and later written to the bundle
   * as a null string.
   */
  public static ActionWelcomeFragmentToApplianceSelectionV3Fragment actionWelcomeFragmentToApplianceSelectionV3Fragment(
      String userNickname) {
    return new ActionWelcomeFragmentToApplianceSelectionV3Fragment(userNickname);
  }

  public static NavDirections actionWelcomeFragmentToFeaturesFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_featuresFragment);
  }

  public static NavGraphDirections.ActionGlobalApplianceSelectionFragment actionGlobalApplianceSelectionFragment(
      String userNickname) {
    return NavGraphDirections.actionGlobalApplianceSelectionFragment(userNickname);
  }

  public static NavDirections actionGlobalLoadingFragment() {
    return NavGraphDirections.actionGlobalLoadingFragment();
  }

  public static NavDirections actionGlobalFeaturesFragment() {
    return NavGraphDirections.actionGlobalFeaturesFragment();
  }

  public static NavDirections actionGlobalProfileEditionFragment() {
    return NavGraphDirections.actionGlobalProfileEditionFragment();
  }

  public static class ActionWelcomeFragmentToApplianceSelectionV3Fragment implements NavDirections {
    /**
     * The raw map is keyed by argument name, and the same name is used as the bundle key in
     * getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionWelcomeFragmentToApplianceSelectionV3Fragment(String userNickname) {
      arguments.put("userNickname", userNickname);
    }

    /**
     * This overwrites the nickname set by the constructor and returns this, so calls can be
     * chained before navigating.
     */
    public ActionWelcomeFragmentToApplianceSelectionV3Fragment setUserNickname(String userNickname) {
      arguments.put("userNickname", userNickname);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always puts this key, so the bundle always holds "userNickname", even when
      // its value is null.
      if (arguments.containsKey("userNickname")) {
        String userNickname = (String) arguments.get("userNickname");
        __outBundle.putString("userNickname", userNickname);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_welcomeFragment_to_applianceSelectionV3Fragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionWelcomeFragmentToApplianceSelectionV3Fragment that = (ActionWelcomeFragmentToApplianceSelectionV3Fragment) object;
      if (arguments.containsKey("userNickname") != that.arguments.containsKey("userNickname")) {
        return false;
      }
      // This is a null-safe comparison: two null nicknames are equal, and a null nickname never
      // equals a non-null one.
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
      // Example: with a null nickname the result is 31*1+0 = 31, and the next step gives 31*31 +
      // actionId, which is 961 plus the action id.
      result = 31 * result + (getUserNickname() != null ? getUserNickname().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWelcomeFragmentToApplianceSelectionV3Fragment(actionId=" + getActionId() + "){"
          + "userNickname=" + getUserNickname()
          + "}";
    }
  }
}
