/*
 * Draws the recipe author section of the search filters: a titled block holding a wrapping row of
 * filter chips, one per author item. Each chip's look comes only from the item's isSelected flag,
 * so the composable holds no state of its own. A tap reports the tapped item together with the
 * whole list, and a chip changes look only once the caller supplies an updated list.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.theme.AppTheme

/**
 * FlowRow is an experimental layout API, so this opt-in is needed for the chips to wrap onto new
 * lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipeAuthorFilter(
    onClickRecipeAuthor: (RecipeAuthorFilterItem, List<RecipeAuthorFilterItem>) -> Unit,
    recipeTypeItems: List<RecipeAuthorFilterItem>,
    modifier: Modifier = Modifier
) {
    Filter(
        title = stringResource(id = R.string.common_search_filters_author_title),
        modifier = modifier,
        titleTestTag = stringResource(id = R.string.tag_search_filters_screen_author_title_label)
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Chips keep the list order. An empty list leaves the row with no chips. Every chip
            // gets the same test tag, so tests must tell chips apart by position or label.
            recipeTypeItems.forEach { recipeTypeItem ->
                RecipeAuthorFilterItem(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .testTag(
                            tag = stringResource(id = R.string.tag_search_filters_screen_author_cell)
                        ),
                    item = recipeTypeItem,
                    onClick = { onClickRecipeAuthor(recipeTypeItem, recipeTypeItems) }
                )
            }
        }
    }
}

@Composable
private fun RecipeAuthorFilterItem(modifier: Modifier = Modifier, item: RecipeAuthorFilterItem, onClick: () -> Unit) {
    // Selection is read from the item rather than remembered here, so the chip redraws only when a
    // new item is passed in.
    val isSelected = item.isSelected

    // Unselected chips use the main background with main content colors. Selected chips switch to
    // the accent background with reverse content colors.
    val colors = FilterChipDefaults.filterChipColors(
        containerColor = AppTheme.colors.backgroundMain,
        labelColor = AppTheme.colors.contentMain,
        iconColor = AppTheme.colors.contentMain,
        selectedContainerColor = AppTheme.colors.accentMain,
        selectedLabelColor = AppTheme.colors.contentReverse,
        selectedLeadingIconColor = AppTheme.colors.contentReverse
    )

    val shape = RoundedCornerShape(16.dp)

    FilterChip(
        selected = isSelected,
        onClick = onClick,
        label = { Text(item.value) },
        modifier = modifier,
        shape = shape,
        colors = colors
    )
}
