/*
 * Holds one recipe history entry as it is displayed; the view holder turns domainImage into a
 * drawable and formats duration.
 */
package com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.model

data class SearchFocusRecipeHistoryAdapterItem(
    val topRecipeId: String,
    val variantId: String,
    val domainKey: String,
    val isPersonalizedAdaptation: Boolean,
    val title: String,
    val rating: String,
    val imageUrl: String,
    val domainImage: Int?,
    val duration: Int
)
