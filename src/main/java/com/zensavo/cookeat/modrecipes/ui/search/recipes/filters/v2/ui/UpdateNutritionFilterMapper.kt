/*
 * Maps nutrition filter items to a view-model action result, choosing Empty when the list holds no
 * items.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem

internal object UpdateNutritionFilterMapper : (List<NutritionFilterItem>) -> SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult {

    /**
     * For example, one item gives Loaded with that single-item list, while an empty list gives
     * Empty, so Loaded never carries zero items.
     */
    override fun invoke(items: List<NutritionFilterItem>) =
        if (items.isNotEmpty())
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetNutritionFilter.Loaded(items)
        else
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetNutritionFilter.Empty
}
