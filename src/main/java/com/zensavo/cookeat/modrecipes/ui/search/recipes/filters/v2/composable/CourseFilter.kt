/*
 * Renders the course section of the recipe search filters as a titled block holding a wrapping row
 * of chips, one per course item from the loaded state. Each chip shows its item's selected and
 * enabled flags and hands the tapped item back to the caller, so selection changes arrive only
 * through a new state.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract
import com.zensavo.cookeat.theme.AppTheme

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in, and only the Loaded state is accepted, so
 * callers must resolve loading first.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CourseFilter(
    coursesFilterState: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.CoursesFilterState.Loaded,
    onClickCourse: (CourseFilterV2Item) -> Unit,
    modifier: Modifier = Modifier
) {
    // Passes the courses title, the caller's modifier and a test-tag string to Filter
    // positionally, with the chip row as its content.
    Filter(
        stringResource(R.string.common_search_filters_courses_title),
        modifier,
        stringResource(R.string.tag_search_filters_screen_meal_types_title_label)
    ) {
        // Chips wrap onto new lines when the width runs out, with a 4dp gap between neighbours.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Items keep list order, and an empty list leaves just the title; each lambda captures
            // its own item so the callback receives the tapped one.
            coursesFilterState.coursesFilter.forEach { courseFilter ->
                CourseFilterItem(
                    courseFilter,
                    onClick = { onClickCourse(courseFilter) },
                )
            }
        }
    }
}

@Composable
private fun CourseFilterItem(
    filterItem: CourseFilterV2Item,
    onClick: () -> Unit, modifier: Modifier = Modifier
) {
    val accessibilityDescription =
        stringResource(R.string.common_search_filters_disabled_tag_title_accessibility)

    // Disabled chips are announced as their name followed by the disabled state
    val itemModifier =
        if (!filterItem.isEnabled) modifier.clearAndSetSemantics {
            // For a disabled item named "Soup", this reads as "Soup" plus the disabled suffix;
            // clearing semantics stops the inner label being announced again.
            contentDescription = "${filterItem.filterName} $accessibilityDescription"
        } else modifier
    // With enabled false the chip ignores taps, and every chip shares one test tag.
    FilterChip(
        selected = filterItem.isSelected,
        enabled = filterItem.isEnabled,
        shape = RoundedCornerShape(
            16.dp,
        ),
        onClick = onClick,
        label = { Text(filterItem.filterName) },
        modifier = itemModifier.testTag(stringResource(R.string.tag_search_filters_screen_meal_types_cell)),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.backgroundMain,
            labelColor = AppTheme.colors.contentMain,
            iconColor = AppTheme.colors.contentMain,
            selectedContainerColor = AppTheme.colors.accentMain,
            selectedLabelColor = AppTheme.colors.contentReverse,
            selectedLeadingIconColor = AppTheme.colors.contentReverse,
        )
    )
}
