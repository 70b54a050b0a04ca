package com.zensavo.cookeat.search.v2.container

/**
 * Bundle keys for this fragment's arguments. Each must stay distinct, or one argument overwrites
 * another.
 */
private const val FROM_MEAL_PLANNING_ARGUMENT_KEY = "argument_from_meal_planning"

private const val SEARCH_CONTEXT_ARGUMENT_KEY = "argument_searchContext"

private const val SEARCH_BODY_TYPE_ARGUMENT_KEY = "argument_searchBodyType"

private const val EXPRESS_SEARCH_TITLE_ARGUMENT_KEY = "argument_express_search_title"

private const val SHOW_HISTORY_ARGUMENT_KEY = "argument_show_history"
