package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.usecase

/**
 * Tells whether the personalized adaptation presentation is still to be shown to the user.
 */
interface ShouldDisplayPersonalizedAdaptationPresentationUseCase {
    operator fun invoke(): Boolean
}
