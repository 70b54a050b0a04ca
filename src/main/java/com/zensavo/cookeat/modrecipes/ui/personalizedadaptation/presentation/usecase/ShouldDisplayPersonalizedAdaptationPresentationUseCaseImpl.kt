package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.usecase

import com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepository

/**
 * The presentation is shown until the user asks not to see it anymore.
 */
internal class ShouldDisplayPersonalizedAdaptationPresentationUseCaseImpl(
    private val repository: PersonalizedAdaptationPresentationRepository
) : ShouldDisplayPersonalizedAdaptationPresentationUseCase {

    override fun invoke(): Boolean = !repository.isPresentationDisplayed()
}
