/*
 * Reports whether culinary techniques are available by loading them from the repository and
 * mapping the result through culinaryTechniquesAvailable.
 */
package com.zensavo.cookeat.search.v2.home.usecase

import com.zensavo.cookeat.culinarytechniques.repository.CulinaryTechniquesRepository

import io.reactivex.Single

class IsCulinaryTechniquesAvailableUseCaseImpl(
    private val culinaryTechniquesRepository: CulinaryTechniquesRepository
) : IsCulinaryTechniquesAvailableUseCase {
    override fun invoke(): Single<Boolean> {
        // The repository call is made when invoke runs, not when the Single is subscribed.
        return culinaryTechniquesRepository.getCulinaryTechniques().map {
            it.culinaryTechniquesAvailable()
        }
    }
}
