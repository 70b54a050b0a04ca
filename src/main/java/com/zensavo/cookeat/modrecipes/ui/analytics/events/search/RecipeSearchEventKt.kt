/*
 * Declares the parameter keys that RecipeSearchEvent writes, and the JvmName sets the facade class
 * name Java sees.
 */
@file:JvmName("RecipeSearchEventKt")

package com.zensavo.cookeat.modrecipes.ui.analytics.events.search

internal const val ELEMENT_SEARCH_INCLUDED_FILTERS  = "filters_included"
internal const val ELEMENT_SEARCH_EXCLUDED_FILTERS  = "filters_excluded"
internal const val ELEMENT_SEARCH_PROFILE_BASED_FILTERS = "filters_profile_based"
internal const val ELEMENT_SEARCH_KEYWORDS          = "keywords"
/**
 * The key is shared with the button-touch and share events, so changing it renames the parameter
 * in all three.
 */
internal const val ELEMENT_SEARCH_QUERY_ID          = "query_id"
internal const val ELEMENT_EXPOSED_RECIPES          = "exposed_recipes_list"
internal const val ELEMENT_SEARCH_CONTEXT           = "context"
internal const val ELEMENT_SEARCH_USED_WORD         = "used_word"
