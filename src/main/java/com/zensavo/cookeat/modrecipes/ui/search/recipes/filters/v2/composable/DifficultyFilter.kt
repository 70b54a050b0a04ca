/*
 * Shows the recipe-search difficulty section as a titled group of chips, one per item in an
 * already loaded state. DifficultyFilter places a wrapping row of chips inside Filter.
 * DifficultyFilterItem draws each chip from the item's enabled and selected flags. A click passes
 * the tapped item back to the caller, and no state is kept here.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract
import com.zensavo.cookeat.theme.AppTheme

/**
 * This takes only the Loaded state, so the caller must handle loading before calling it. The
 * title, the caller's modifier and a tag string go to Filter, and the chip row is its content.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DifficultyFilter(
    difficultyFilterState: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DifficultyFilterState.Loaded,
    onClickDifficulty: (DifficultyFilterV2Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    Filter(stringResource(R.string.common_search_filters_difficulty_title), modifier, stringResource(R.string.tag_search_filters_screen_difficulty_title_label)) {
        // Chips that overflow the width wrap onto new lines, with 4dp between chips in a line.
        FlowRow(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Top) {
            // Chips follow the list's order. An empty list leaves the title with no chips.
            for (difficultyFilter in difficultyFilterState.difficultyFilters) {
                // Every chip gets the same test tag, so tests must pick chips by position or
                // label.
                DifficultyFilterItem(
                    modifier = Modifier.testTag(stringResource(R.string.tag_search_filters_screen_difficulty_cell)),
                    item = difficultyFilter, onClick = {
                        onClickDifficulty(difficultyFilter)
                    })
            }

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DifficultyFilterItem(
    modifier: Modifier = Modifier,
    item: DifficultyFilterV2Item, onClick: () -> Unit,
) {

    // A disabled chip ignores taps. The selected flag switches the chip to the accent background
    // with reversed content color.
    val enabled = item.isEnabled
    val selected = item.isSelected

    FilterChip(selected = selected,
        onClick = onClick,
        label = { Text(text = item.label) },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.backgroundMain,
            labelColor = AppTheme.colors.contentMain,
            iconColor = AppTheme.colors.contentMain,
            selectedContainerColor = AppTheme.colors.accentMain,
            selectedLabelColor = AppTheme.colors.contentReverse,
            selectedLeadingIconColor = AppTheme.colors.contentReverse,
        ))

}
