package com.zensavo.cookeat.modrecipes.api.searchexpress.model.shared

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter

/**
 * An express search theme; count is its number of recipes.
 */
data class ExpressSearchTheme(
    val id: String,
    val order: Int,
    val count: Int,
    val title: String,
    val subtitle: String,
    val backgroundImageUrl: String,
    val filters: List<RecipesFieldFilter>
)
