/*
 * Renders the nutrition-score section of the recipe search filters as a wrapping row of selectable
 * chips, one chip per item in a loaded state. NutritionFilter puts the chips under a titled Filter
 * and passes each tapped item back through the caller's callback. It keeps no selection state of
 * its own, so the selected and enabled looks come only from the items it is given.
 * NutritionFilterItem draws one chip and builds its spoken description from those same flags.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract
import com.zensavo.cookeat.theme.AppTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NutritionFilter(
    nutritionFilterState: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.NutritionFilterState.Loaded,
    onClickNutriscore: (item: NutritionFilterItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Filter(
        title = stringResource(id = R.string.common_search_filters_nutriscore_title),
        modifier = modifier,
        titleTestTag = stringResource(id = R.string.tag_search_filters_screen_nutri_score_title_label)
    ) {
        // Int.MAX_VALUE sets no limit on chips per row, so rows wrap only when they run out of
        // width, with 4dp between chips.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            maxItemsInEachRow = Int.MAX_VALUE,
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Chips follow the list's order, and an empty list leaves only the title. Each lambda
            // captures its own filter, so the callback receives the tapped item.
            nutritionFilterState.nutritionFilters.forEach { filter ->
                NutritionFilterItem(
                    item = filter,
                    onClick = { onClickNutriscore(filter) }
                )
            }
        }
    }
}

@Composable
private fun NutritionFilterItem(
    modifier: Modifier = Modifier,
    item: NutritionFilterItem,
    onClick: () -> Unit
) {
    val disabledTagTitleContentDescription =
        stringResource(id = R.string.common_search_filters_disabled_tag_title_accessibility)
    val selectedTagTitleContentDescription =
        stringResource(id = R.string.common_selected)
    val unselectedTagTitleContentDescription =
        stringResource(id = R.string.common_unselected)
    val nutriscoreString = stringResource(id = R.string.common_search_filters_nutriscore_title)
    val tag = stringResource(id = R.string.tag_search_filters_screen_nutri_score_cell)

    // While isEnabled is false the chip ignores taps. The visible text uses the label's name,
    // while the description below interpolates the label value itself.
    FilterChip(
        selected = item.isSelected,
        onClick = onClick,
        label = { Text(text = item.label.name) },
        enabled = item.isEnabled,
        modifier = modifier.semantics {
            // Selection is checked before enablement, so a chip that is both selected and disabled
            // is announced as selected. The result is the title, the label and one state word,
            // each separated by a space.
            this.contentDescription = if (item.isSelected) {
                "$nutriscoreString ${item.label} $selectedTagTitleContentDescription"
            } else {
                if (item.isEnabled) {
                    "$nutriscoreString ${item.label} $unselectedTagTitleContentDescription"
                } else {
                    "$nutriscoreString ${item.label} $disabledTagTitleContentDescription"
                }
            }
            // Every chip gets the same test tag, so tests tell chips apart by their text or
            // description, not by tag.
            testTag = tag
        },
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.backgroundMain,
            labelColor = AppTheme.colors.contentMain,
            iconColor = AppTheme.colors.contentMain,
            selectedContainerColor = AppTheme.colors.accentMain,
            selectedLabelColor = AppTheme.colors.contentReverse,
            selectedLeadingIconColor = AppTheme.colors.contentReverse
        ),
        shape = RoundedCornerShape(16.dp)
    )
}
