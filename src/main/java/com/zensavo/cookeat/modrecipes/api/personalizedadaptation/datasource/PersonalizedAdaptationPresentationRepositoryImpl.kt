/*
 * Repository that passes both presentation-flag calls straight to the local data source and adds
 * no logic of its own.
 */
package com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource

class PersonalizedAdaptationPresentationRepositoryImpl(
    private val localDataSource: PersonalizedAdaptationPresentationLocalDataSource
) : PersonalizedAdaptationPresentationRepository {

    override fun isPresentationDisplayed(): Boolean = localDataSource.isPresentationDisplayed()

    override fun setPresentationDisplayed() = localDataSource.setPresentationDisplayed()
}
