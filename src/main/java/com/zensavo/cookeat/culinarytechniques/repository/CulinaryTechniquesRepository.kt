package com.zensavo.cookeat.culinarytechniques.repository

import com.zensavo.cookeat.culinarytechniques.repository.model.shared.CulinaryTechnique
import io.reactivex.Single

/**
 * The culinary techniques of the user's domains, in the app's language and market.
 */
interface CulinaryTechniquesRepository {
    fun getCulinaryTechniques(): Single<List<CulinaryTechnique>>
}
