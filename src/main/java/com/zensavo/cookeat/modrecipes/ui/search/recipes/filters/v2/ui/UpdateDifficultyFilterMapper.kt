/*
 * Turns a list of difficulty filter items into a view-model action result, reporting Empty instead
 * of Loaded when there is nothing to show.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item

internal object UpdateDifficultyFilterMapper : (List<DifficultyFilterV2Item>) -> SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult {

    override fun invoke(items: List<DifficultyFilterV2Item>) =
        if (items.isNotEmpty())
            /**
             * Sorting by externalKey gives a stable display order whatever order the items arrive
             * in; the sorted copy is wrapped, and an empty input yields Empty without sorting.
             */
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetDifficultyFilter.Loaded(
                items.sortedBy { it.externalKey }
            )
        else
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetDifficultyFilter.Empty
}
