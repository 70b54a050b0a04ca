package com.zensavo.cookeat.modrecipes.ui.recipes.v2

private const val SIGN_IN_REQUEST_CODE = 1
private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID = "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"
/**
 * Fragment argument bundle keys; renaming one stops reading arguments that were stored earlier.
 */
private const val ORIGINAL_QUERY_ARGUMENT_KEY = "argument_originalQuery"
private const val SEARCH_CONTEXT_ARGUMENT_KEY = "argument_searchContext"
private const val SEARCH_BODY_TYPE_ARGUMENT_KEY = "argument_searchBodyType"
private const val QUERY_ARGUMENT_KEY = "argument_query"
private const val FROM_MEAL_PLANNING_ARGUMENT_KEY = "argument_from_meal_planning"
