package com.zensavo.cookeat.modrecipes.api.packs

/**
 * Sort types of a pack search.
 */
enum class PacksSearchSortType(val key: String, val sortDirection: String) {
    ALPHABETICALLY("name", "ASC")
}
