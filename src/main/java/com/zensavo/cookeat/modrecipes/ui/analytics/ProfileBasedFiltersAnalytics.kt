package com.zensavo.cookeat.modrecipes.ui.analytics

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesProfileBasedFilters

/**
 * The profile-based filters as the search event sends them: the names of the filters in force.
 */
internal fun toAnalyticsModel(filters: RecipesProfileBasedFilters): List<String> = listOfNotNull(
    "applianceGroups".takeIf { filters.filterApplianceGroups },
    "kitchenware".takeIf { filters.filterKitchenware },
    "excludedFoods".takeIf { filters.filterExcludedFoods }
)
