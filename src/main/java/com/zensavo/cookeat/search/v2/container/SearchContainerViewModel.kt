package com.zensavo.cookeat.search.v2.container

/**
 * Debounce window for typed queries, so rapid keystrokes settle before a query is handled.
 */
private const val DEBOUNCE_QUERY_TIME_MILLISECONDS = 300L

private const val EMPTY_QUERY = ""
