package com.zensavo.cookeat.search.v2.home.usecase

import com.zensavo.cookeat.culinarytechniques.repository.model.shared.CulinaryTechnique
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType
import io.reactivex.Single

/**
 * Tells whether the user's domains have culinary technique videos to show.
 */
interface IsCulinaryTechniquesAvailableUseCase {
    operator fun invoke(): Single<Boolean>
}

/**
 * Only the techniques with a video are shown.
 */
internal fun List<CulinaryTechnique>.culinaryTechniquesAvailable(): Boolean =
    any { it.media?.type == RecipesMediaType.VIDEO }
