/*
 * Renders the rating section of the recipe search filters as a single lazy-list item: a titled
 * Filter block holding a FlowRow with at most four chips per row, one chip per entry of the loaded
 * state's ratingFilters. Each chip is a Material3 FilterChip whose selected and enabled flags come
 * directly from its RatingFilterItem, with a leading row of star icons. Taps are passed back
 * through onClickRating with the tapped item; no selection state is kept here, so a chip only
 * changes when the caller supplies new state. A preview lists the chips on their own under the
 * preview data's theme.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract
import com.zensavo.cookeat.theme.AppTheme

/**
 * Extends LazyListScope, so it is called from inside a LazyColumn's content and adds exactly one
 * item however many ratings there are. It accepts only the Loaded state, so callers must handle
 * the other rating states first. The modifier parameter is applied to the FlowRow, not to the item
 * or the Filter block.
 */
@OptIn(ExperimentalLayoutApi::class)
fun LazyListScope.ratingFilter(
    ratingFilterState: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RatingFilterState.Loaded,
    onClickRating: (RatingFilterItem) -> Unit,
    modifier: Modifier = Modifier
) {
    item {
        Filter(
            title = stringResource(R.string.common_search_filters_rating_title),
            modifier = Modifier.fillMaxWidth(),
            titleTestTag = stringResource(R.string.tag_search_filters_screen_rating_title_label)
        ) {
            FlowRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = 4
            ) {
                // An empty ratingFilters list still shows the title, above an empty row.
                ratingFilterState.ratingFilters.forEach { ratingFilterItem ->
                    val onClickCallback = remember(onClickRating, ratingFilterItem) { { onClickRating(ratingFilterItem) } }
                    RatingFilterItem(
                        item = ratingFilterItem,
                        onClick = onClickCallback,
                        modifier = Modifier.padding(end = 4.dp).testTag(stringResource(R.string.tag_search_filters_screen_rating_cell)),
                    )
                }
            }
        }
    }
}

@Composable
private fun RatingFilterItem(
    item: RatingFilterItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unselected chips use the main background with accent-coloured stars. Selected chips switch
    // to an accent container with reverse-coloured label and stars. Disabled chips draw the label
    // and stars in contentLight.
    FilterChip(
        selected = item.isSelected,
        onClick = onClick,
        label = {
            Text(
                text = stringResource(item.label, item.numberOfStars),
                modifier = Modifier.testTag(stringResource(R.string.tag_search_filters_screen_rating_cell_value_label))
            )
        },
        modifier = modifier,
        enabled = item.isEnabled,
        leadingIcon = {
            RatingStars(item.numberOfStars)
        },
        shape = RoundedCornerShape(16.dp),
        colors =
            FilterChipDefaults.filterChipColors(
                containerColor = AppTheme.colors.backgroundMain,
                labelColor = AppTheme.colors.contentMain,
                iconColor = AppTheme.colors.accentMain,
                selectedLabelColor = AppTheme.colors.contentReverse,
                selectedLeadingIconColor = AppTheme.colors.accentReverse,
                selectedContainerColor = AppTheme.colors.accentMain,
                disabledLabelColor = AppTheme.colors.contentLight,
                disabledLeadingIconColor = AppTheme.colors.contentLight,
            )
    )
}

/**
 * starColor defaults to LocalContentColor. Inside FilterChip's leadingIcon this is the chip's icon
 * colour, so the stars follow the selected, unselected and disabled colours set above.
 */
@Composable
private fun RatingStars(
    numberOfStars: Int,
    modifier: Modifier = Modifier,
    starColor: Color = LocalContentColor.current
) {
    Row(modifier) {
        // Draws one 24dp star per count. For example, 3 gives a row 72dp wide, and 0 or a negative
        // count draws nothing.
        repeat(numberOfStars) {
            Icon(
                painter = painterResource(id = AppTheme.icons.recipeTileIllustration.starResId),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = starColor
            )
        }
    }
}

/**
 * Puts each preview item in a column with 8dp spacing, and clicks do nothing.
 */
@Preview
@Composable
@Suppress("ModifierMissing")
private fun RatingFilterItemPreview(
    data: RatingFilterPreviewData
) {
    AppTheme(composeTheme = data.composeTheme) {
        Surface {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(data.ratingFilters) { item ->
                    RatingFilterItem(item, onClick = {})
                }
            }
        }
    }
}
