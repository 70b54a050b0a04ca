package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Pairs one ComposeTheme with a list of rating filter items, so that a preview can render those
 * items under that theme.
 */
internal data class RatingFilterPreviewData(val composeTheme: ComposeTheme, val ratingFilters: List<RatingFilterItem>)
