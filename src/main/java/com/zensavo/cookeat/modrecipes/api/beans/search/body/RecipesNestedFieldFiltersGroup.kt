package com.zensavo.cookeat.modrecipes.api.beans.search.body

import java.io.Serializable

/**
 * Nested filters that must all match.
 */
data class RecipesNestedFieldFiltersGroup(
    var recipesNestedFieldFilters: MutableList<RecipesNestedFieldFilters> = ArrayList()
) : Serializable
