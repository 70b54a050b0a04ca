package com.zensavo.cookeat.modrecipes.api.beans.search.body

import java.io.Serializable

/**
 * Filters the server applies from the user's profile: appliance groups, kitchenware, disliked
 * food.
 */
data class RecipesProfileBasedFilters(
    var filterApplianceGroups: Boolean = false,
    var filterKitchenware: Boolean = false,
    var filterExcludedFoods: Boolean = false
) : Serializable
