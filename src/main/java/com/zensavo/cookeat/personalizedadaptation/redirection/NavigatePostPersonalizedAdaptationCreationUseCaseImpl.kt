/*
 * Runs after a personalized adaptation is created. It asks the navigation manager to open
 * CktMyUniverseMyRecipesPath from the given activity, passing the readiness flag as the
 * EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY parameter.
 */
package com.zensavo.cookeat.personalizedadaptation.redirection

import android.app.Activity
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

internal class NavigatePostPersonalizedAdaptationCreationUseCaseImpl(
  private val navigationManager: NavigationManager
) : NavigatePostPersonalizedAdaptationCreationUseCase {

  /**
   * As an operator invoke, an instance is called like a function, for example useCase(activity,
   * true).
   */
  override operator fun invoke(activity: Activity, isNewPersonalizedAdaptationReady: Boolean) {
    navigationManager.goTo(
      activity,
      "CktMyUniverseMyRecipesPath",
      *arrayOf(
        NavigationParameter(
          "EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY",
          isNewPersonalizedAdaptationReady
        )
      )
    )
  }
}
