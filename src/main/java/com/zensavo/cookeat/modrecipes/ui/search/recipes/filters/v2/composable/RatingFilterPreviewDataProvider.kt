/*
 * Supplies rating filter previews with two entries, one for CookeatComposeTheme and one for
 * WmfComposeTheme. Both entries refer to the same four-item list, so the only difference between
 * the two previews is the theme.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.utils.FilterUtils
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme

/**
 * Declared private at top level, so it can only be referenced from within this file. Its items and
 * values are built once, when an instance is constructed.
 */
private class RatingFilterPreviewDataProvider : PreviewParameterProvider<RatingFilterPreviewData> {

    /**
     * The four items cover each enabled/current pairing exactly once: rating 1 is false/false, 2
     * is true/true, 3 is true/false and 4 is false/true. FilterUtils.getRatingFacetKey must return
     * a non-null key for each of ratings 1 to 4. Otherwise the !! throws a NullPointerException
     * while the provider is being constructed.
     */
    val items: List<RatingFilterItem> = listOf(
        RatingFilterItem(
            id = FilterUtils.getRatingFacetKey(1)!!,
            rating = 1,
            resource = R.string.common_search_filters_rating_description,
            enabled = false,
            current = false,
        ),
        RatingFilterItem(
            id = FilterUtils.getRatingFacetKey(2)!!,
            rating = 2,
            resource = R.string.common_search_filters_rating_description,
            enabled = true,
            current = true,
        ),
        RatingFilterItem(
            id = FilterUtils.getRatingFacetKey(3)!!,
            rating = 3,
            resource = R.string.common_search_filters_rating_description,
            enabled = true,
            current = false,
        ),
        RatingFilterItem(
            id = FilterUtils.getRatingFacetKey(4)!!,
            rating = 4,
            resource = R.string.common_search_filters_rating_description,
            enabled = false,
            current = true,
        ),
    )

    /**
     * This is a stored property rather than a getter, so the two entries are built once per
     * instance. It must stay declared after items, because Kotlin runs property initializers in
     * declaration order. Moved above items, it would read items before that property is assigned.
     */
    override val values: Sequence<RatingFilterPreviewData> = sequenceOf(
        RatingFilterPreviewData(
            composeTheme = CookeatComposeTheme,
            ratingFilters = items,
        ),
        RatingFilterPreviewData(
            composeTheme = WmfComposeTheme,
            ratingFilters = items,
        ),
    )
}
