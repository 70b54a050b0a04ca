/*
 * Declares a contract that supplies the shared recipe facets as a single asynchronous result.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesFacet

import io.reactivex.Single

interface GetFacetsUseCase {
    operator fun invoke(): Single<List<SharedRecipesFacet>>
}
