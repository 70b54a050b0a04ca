/*
 * Lists the navigation actions available from the profile edition screen. It offers a direct
 * action to the disliked-food information screen, plus the graph-wide global actions forwarded to
 * NavGraphDirections.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphDirections;
import com.zensavo.cookeat.R;

public class OnBoardingV2ProfileEditionFragmentDirections {
  private OnBoardingV2ProfileEditionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileEditionFragmentToDislikedFoodInformationFragment() {
    // Carries only the action id, so nothing is passed to the disliked-food screen.
    return new ActionOnlyNavDirections(R.id.action_profileEditionFragment_to_dislikedFoodInformationFragment);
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
