package com.zensavo.cookeat.personalizedadaptation.feature

import com.zensavo.cookeat.modrecipes.ui.feature.PersonalizedAdaptationFeature

/**
 * Builds the personalized adaptation feature from the app's configuration.
 */
interface GetPersonalizedAdaptationFeatureUseCase {
    operator fun invoke(): PersonalizedAdaptationFeature
}
