/*
 * Builds the navigation action from the disliked food declaration screen to its information
 * screen.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.R;

/**
 * Navigation actions leaving the disliked food declaration screen.
 */
public class DislikedFoodDeclarationFragmentDirections {
  /**
   * The constructor is private because the class offers only static factories.
   */
  private DislikedFoodDeclarationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDislikedFoodDeclarationFragmentToDislikedFoodInformationFragment() {
    // Each call returns a new action that carries only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_dislikedFoodDeclarationFragment_to_dislikedFoodInformationFragment);
  }
}
