package com.zensavo.cookeat.modrecipes.ui.recipes.v2

private const val NUMBER_OF_ATTEMPTS = 3
private const val HISTORY_ENTRY_MIN_LENGTH = 3
internal const val DISLIKED_FOOD_TILE_INDEX = 1
internal const val CREATE_UGC_TILE_INDEX = 4
internal const val RECIPE_COUNT_MIN_TO_SHOW_UGC = 4
/**
 * Pages are zero-based, so the first page index is 0.
 */
internal const val FIRST_PAGE = 0
internal const val DEFAULT_PAGE_SIZE = 50
internal const val EMPTY_QUERY_STRING = ""
