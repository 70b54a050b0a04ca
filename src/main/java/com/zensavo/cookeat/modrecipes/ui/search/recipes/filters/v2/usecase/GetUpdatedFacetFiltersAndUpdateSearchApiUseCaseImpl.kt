/*
 * Marks each facet filter item as selected when its key is present in the search body for the
 * given filter type, keeping its enabled flag, and emits the copies through a Single that is
 * evaluated on subscription. Unlike the course variant, it only reads the search body and never
 * removes anything.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import io.reactivex.Single

class GetUpdatedFacetFiltersAndUpdateSearchApiUseCaseImpl(
    private val recipesSearchApi: RecipesSearchApi,
) : GetUpdatedFacetFiltersAndUpdateSearchApiUseCase {
    /**
     * The copyFilter results are cast back to List<T>, which the compiler cannot verify for a
     * generic type.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T : FilterItemFromFacet> invoke(
        searchBodyType: RecipesSearchApi.SearchBodyType,
        filterType: FilterType,
        filterItems: List<T>,
    ): Single<List<T>> =
        Single.fromCallable {
            if (filterItems.isNotEmpty()) {
                (filterItems.map { facet ->
                    facet.copyFilter(
                        isSelected = recipesSearchApi.containsFilterField(
                            type = searchBodyType,
                            filterType = filterType,
                            value = facet.key,
                        ),
                        isEnabled = facet.isEnabled,
                    )
                } as? List<T>) ?: emptyList()
            } else {
                emptyList()
            }
        }
}
