/*
 * Maps kitchenware filter items to a view-model action result, distinguishing a populated list
 * from an empty one.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item

internal object UpdateKitchenwareFilterMapper : (List<KitchenwareFilterV2Item>) -> SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult {

    /**
     * Non-empty input is wrapped in Loaded as is, with no sorting or filtering; an empty list maps
     * to the Empty result instead.
     */
    override fun invoke(items: List<KitchenwareFilterV2Item>) =
        if (items.isNotEmpty())
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetKitchenwareFilter.Loaded(items)
        else
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetKitchenwareFilter.Empty
}
