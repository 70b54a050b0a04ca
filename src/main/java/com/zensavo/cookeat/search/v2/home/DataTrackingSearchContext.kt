/*
 * Search contexts for data tracking, each paired with its string value.
 */
package com.zensavo.cookeat.search.v2.home

enum class DataTrackingSearchContext(val value: String) {
    SEE_ALL_RECIPES("See_All_Recipes"),
    EXPRESS_SEARCH("Express_Search")
}
