package com.zensavo.cookeat.modrecipes.api.beans.search.body

/**
 * Body of a pack search.
 */
class PacksSearchBody(
    val fieldFilters: List<RecipesFieldFilter>,
    val sort: RecipesSort?
)
