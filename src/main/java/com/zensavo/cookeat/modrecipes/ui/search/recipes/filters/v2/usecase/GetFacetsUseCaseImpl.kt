/*
 * Fetches facets for the default recipe search with the kitchenware filter removed. It maps each
 * repository facet to its shared model. Any error turns into an empty list, so subscribers never
 * see a failure from this use case.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.toShared

import io.reactivex.Single

class GetFacetsUseCaseImpl(
    private val searchRecipesRepository: SearchRecipesRepository,
    private val recipesSearchApi: RecipesSearchApi
) : GetFacetsUseCase {
    override fun invoke(): Single<List<SharedRecipesFacet>> {
        val body = recipesSearchApi.defaultSearchBody
        val searchFromBody = SearchBodyBuilder.searchFromBody(body)
        // The search is rebuilt from the default body rather than changed in place, and the
        // kitchenware filter is dropped before the facets are requested.
        val search = searchFromBody.removeFilter(FilterType.KITCHENWARE).build()
        // onErrorReturnItem swallows repository errors, so callers cannot tell a failure from a
        // search that has no facets.
        return searchRecipesRepository
            .getFacets(search)
            .map { recipesFacets -> recipesFacets.map { it.toShared() } }
            .onErrorReturnItem(emptyList())
    }

}
