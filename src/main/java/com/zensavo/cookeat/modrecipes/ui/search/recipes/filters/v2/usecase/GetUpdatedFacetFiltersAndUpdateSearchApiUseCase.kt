/*
 * Declares the use case that refreshes facet filter items of one filter type against a search
 * body, keeping the item subtype T in its emitted list.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import io.reactivex.Single

interface GetUpdatedFacetFiltersAndUpdateSearchApiUseCase {
    operator fun <T : FilterItemFromFacet> invoke(
        searchBodyType: RecipesSearchApi.SearchBodyType,
        filterType: FilterType,
        filterItems: List<T>,
    ): Single<List<T>>
}
