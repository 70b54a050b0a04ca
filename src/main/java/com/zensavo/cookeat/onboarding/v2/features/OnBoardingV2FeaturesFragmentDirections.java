/*
 * Lists the navigation actions available from the features screen. It offers a direct action to
 * profile edition, plus the graph-wide global actions forwarded to NavGraphDirections.
 */
package com.zensavo.cookeat.onboarding.v2.features;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphDirections;
import com.zensavo.cookeat.R;

public class OnBoardingV2FeaturesFragmentDirections {
  private OnBoardingV2FeaturesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFeaturesFragmentToProfileEditionFragment() {
    // Argument-free action that carries only its id.
    return new ActionOnlyNavDirections(R.id.action_featuresFragment_to_profileEditionFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalApplianceSelectionFragment actionGlobalApplianceSelectionFragment(
      @NonNull String userNickname) {
    // The nickname is required here and passed straight through to the graph-level action.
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
