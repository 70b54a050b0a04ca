/*
 * Clears the search context when a contextualized search is active but the current filters no
 * longer cover the contextualized ones. Coverage means each contextualized filter has a current
 * filter on the same field, with the same type and with all of its values.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.search.context.SearchContextApi

class CheckSearchContextUseCaseImpl(private val searchContextApi: SearchContextApi) :
    CheckSearchContextUseCase {

    override operator fun invoke(
        currentSearchFilters: List<RecipesFieldFilter>,
        contextualizedSearchFilters: List<RecipesFieldFilter>
    ) {
        // isContextualizedSearch is checked first, so the filter comparison is skipped when no
        // context is active.
        if (searchContextApi.isContextualizedSearch() && !areCurrentFiltersMatchingWithContextualizedFilters(
                currentSearchFilters, contextualizedSearchFilters
            )
        ) {
            searchContextApi.resetSearchContext()
        }
    }

    /**
     * Only the first current filter found for each field is compared, and an empty contextualized
     * list counts as matching. Example: context diet=[vegan] against current diet=[vegan,
     * gluten-free] of the same type matches, but no current diet filter fails.
     */
    private fun areCurrentFiltersMatchingWithContextualizedFilters(
        currentSearchFilters: List<RecipesFieldFilter>,
        contextualizedSearchFilters: List<RecipesFieldFilter>
    ): Boolean = contextualizedSearchFilters.all { filter ->
        currentSearchFilters.find { it.field == filter.field }?.let { searchFilter ->
            matchIsSame(searchFilter, filter) && areAllInputValuesContainedInFilter(
                searchFilter, filter
            )
        } ?: false
    }

    /**
     * The caller passes the current filter as filter and the contextualized filter as input, so
     * extra current values are allowed but missing ones are not.
     */
    private fun areAllInputValuesContainedInFilter(
        filter: RecipesFieldFilter,
        input: RecipesFieldFilter
    ) = filter.values.containsAll(input.values)

    private fun matchIsSame(filter: RecipesFieldFilter, otherFilter: RecipesFieldFilter): Boolean =
        filter.type == otherFilter.type
}
