package com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource

/**
 * The presentation of personalized adaptations is shown once.
 */
interface PersonalizedAdaptationPresentationRepository {
    fun isPresentationDisplayed(): Boolean
    fun setPresentationDisplayed()
}
