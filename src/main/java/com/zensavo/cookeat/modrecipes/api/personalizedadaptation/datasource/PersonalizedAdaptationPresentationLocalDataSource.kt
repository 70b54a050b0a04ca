package com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource

/**
 * Whether the presentation of personalized adaptations was already shown.
 */
interface PersonalizedAdaptationPresentationLocalDataSource {
    fun isPresentationDisplayed(): Boolean
    fun setPresentationDisplayed()
}
