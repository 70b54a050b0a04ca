package com.zensavo.cookeat.modrecipes.api.beans.search.query

/**
 * How the search groups its results: one variant per top recipe, or per marketing food.
 */
enum class RecipesQueryGroupBy(val value: String) {
    TOP_RECIPE("TOP_RECIPE"),
    MARKETING_FOOD("MARKETING_FOOD")
}
