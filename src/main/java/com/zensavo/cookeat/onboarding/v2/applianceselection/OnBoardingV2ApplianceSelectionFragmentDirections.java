/*
 * Lists the navigation actions available from the appliance selection screen. It offers a direct
 * action to the features screen, plus the graph-wide global actions, which it forwards to
 * NavGraphDirections.
 */
package com.zensavo.cookeat.onboarding.v2.applianceselection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphDirections;
import com.zensavo.cookeat.R;

public class OnBoardingV2ApplianceSelectionFragmentDirections {
  private OnBoardingV2ApplianceSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionApplianceSelectionFragmentToFeaturesFragment() {
    // Carries only the action id, with no arguments attached.
    return new ActionOnlyNavDirections(R.id.action_applianceSelectionFragment_to_featuresFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceSelectionFragment actionGlobalApplianceSelectionFragment(
      @NonNull String userNickname) {
    // Passes the nickname unchanged to the graph-level action.
    return NavGraphDirections.actionGlobalApplianceSelectionFragment(userNickname);
  }

  @NonNull
  public static NavDirections actionGlobalLoadingFragment() {
    return NavGraphDirections.actionGlobalLoadingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFeaturesFragment() {
    return NavGraphDirections.actionGlobalFeaturesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileEditionFragment() {
    return NavGraphDirections.actionGlobalProfileEditionFragment();
  }
}
