package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.redirection

import android.app.Activity

/**
 * Leaves the adaptation tool for the user's adaptations, telling whether a new one is on its way.
 */
interface NavigatePostPersonalizedAdaptationCreationUseCase {
    operator fun invoke(activity: Activity, isNewPersonalizedAdaptationReady: Boolean)
}
