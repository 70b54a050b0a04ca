/*
 * Maps rating filter items to a view-model action result, choosing between Loaded and Empty by
 * list size.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem

internal object UpdateRatingFilterMapper : (List<RatingFilterItem>) -> SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult {

    /**
     * The item order is kept as received; only an empty list is replaced by the Empty result.
     */
    override fun invoke(items: List<RatingFilterItem>) =
        if (items.isNotEmpty())
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetRatingFilter.Loaded(items)
        else
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetRatingFilter.Empty
}
