/*
 * Rx contract giving the recipe packs of one domain as a single deferred result.
 */
package com.zensavo.cookeat.modrecipes.api.packs

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesPacksBody
import io.reactivex.Single

/**
 * Recipe packs of a domain.
 */
interface PackRepository {
    fun getPacks(domain: String): Single<RecipesPacksBody>
}
