package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.usecase

import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration

/**
 * Gives the personalized adaptation artwork of the app's brand look.
 */
interface GetPersonalizedAdaptationIllustrationUseCase {
    operator fun invoke(): PersonalizedAdaptationIllustration
}
