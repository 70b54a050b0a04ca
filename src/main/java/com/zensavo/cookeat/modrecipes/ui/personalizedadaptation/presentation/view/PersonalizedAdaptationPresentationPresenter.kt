/*
 * Tracks the do-not-display-anymore checkbox as it changes. When the user closes the presentation
 * or follows its redirection button, the choice is saved before quitting. Saving can only mark the
 * presentation as displayed. An unchecked box writes nothing, so an earlier opt-out is never
 * undone here.
 */
package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.view

import com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepository
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase

/**
 * Presents personalized adaptation before the tool opens; the user may ask not to see it again.
 */
internal class PersonalizedAdaptationPresentationPresenter(
    private val view: PersonalizedAdaptationPresentationContract.View,
    private val presentationRepository: PersonalizedAdaptationPresentationRepository,
    private val getPersonalizedAdaptationIllustration: GetPersonalizedAdaptationIllustrationUseCase
) : PersonalizedAdaptationPresentationContract.Presenter {

    /**
     * Starts unchecked, is updated by onDoNotDisplayAnymoreCheckValueChange, and is read only by
     * onCloseButtonClick.
     */
    private var isDoNotDisplayAnymoreChecked = false

    override fun resume() {
        // Set on each resume, while the view is active, so the artwork follows the current brand
        // look.
        if (view.isActive) view.setPresentationResId(getPersonalizedAdaptationIllustration().presentationResId)
    }

    override fun onCloseButtonClick() {
        saveChoice(isDoNotDisplayAnymoreChecked)
        if (view.isActive) view.quit()
    }

    override fun onDoNotDisplayAnymoreCheckValueChange(isDoNotDisplayAnymoreChecked: Boolean) {
        this.isDoNotDisplayAnymoreChecked = isDoNotDisplayAnymoreChecked
    }

    /**
     * Saves the checked value the view passes in, not the kept field.
     */
    override fun onRedirectionButtonClick(isDoNotDisplayAnymoreChecked: Boolean) {
        saveChoice(isDoNotDisplayAnymoreChecked)
        if (view.isActive) view.quit()
    }

    private fun saveChoice(isDoNotDisplayAnymoreChecked: Boolean) {
        if (isDoNotDisplayAnymoreChecked) presentationRepository.setPresentationDisplayed()
    }
}
