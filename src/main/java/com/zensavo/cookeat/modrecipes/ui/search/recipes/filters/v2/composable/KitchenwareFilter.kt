/*
 * Adds the kitchenware section of the recipe search filters to a lazy list: a header item, then
 * one labelled group of chips per kitchenware domain, then a closing item. The loaded state's flat
 * list is read twice, once grouped by domain key to find each group's chips and once reduced to
 * distinct domains to set the group order. Each chip reports a tap through onClickKitchenware with
 * its own item. Selection and enabled state come only from the item, so a click shows only once
 * the caller supplies a new state.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract
import com.zensavo.cookeat.theme.AppTheme

@OptIn(ExperimentalLayoutApi::class)
internal fun LazyListScope.kitchenwareFilter(
    kitchenwareFilterState: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.KitchenwareFilterState.Loaded,
    onClickKitchenware: (KitchenwareFilterV2Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    // groupBy keeps keys in first-appearance order and each group's items in list order, e.g.
    // items (pan,A), (pot,B), (wok,A) give A→[pan, wok] and B→[pot].
    val kitchenwares = kitchenwareFilterState.kitchenwaresFilter.groupBy { it.domainKey }
    item {
        val title = stringResource(R.string.common_search_filters_kitchenware_title)
        val subtitle = stringResource(R.string.common_search_filters_kitchenware_subtitle)
        val labelTitle = stringResource(R.string.tag_search_filters_screen_accessory_title_label)
        val labelSubtitle = stringResource(R.string.tag_search_filters_screen_accessory_sub_title_label)

        // Header only: the trailing content lambda is empty and the divider is turned off.
        Filter(
            title = title,
            modifier = modifier,
            titleTestTag = labelTitle,
            subTitleTestTag = labelSubtitle,
            withDivider = false,
            subtitle = subtitle,
        ) {}
    }

    // distinctBy keeps the first item for each domainKey, so with the example above the groups
    // render as A then B, each labelled by the domainName of its first item.
    items(
        kitchenwareFilterState.kitchenwaresFilter
            .distinctBy { it.domainKey }
            .map { it.domainName to it.domainKey },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.testTag(stringResource(R.string.tag_search_filters_screen_accessory_product_label)),
                text = it.first.toString(LocalContext.current.resources),
            )

            Spacer(modifier = Modifier.width(4.dp))

            HorizontalDivider(color = Color.LightGray)
        }

        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The keys here come from the same list as the map, so the lookup finds a group; the
            // safe call would just leave the row empty otherwise.
            kitchenwares[it.second]?.forEach { kitchenware ->
                KitchenwareFilterItem(kitchenware, onClick = { onClickKitchenware(kitchenware) })
            }
        }
    }

    // Appended once after every domain group, closing the section.
    item(content = kitchenwareFilterDividerItem)
}

@Composable
private fun KitchenwareFilterItem(
    item: KitchenwareFilterV2Item,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val disabledLabel = stringResource(R.string.common_search_filters_disabled_tag_title_accessibility)

    // A disabled chip drops its own semantics and announces its value followed by the disabled
    // label as one description.
    val materialModifier = if (!item.isEnabled) {
        modifier.clearAndSetSemantics { contentDescription = "${item.value} $disabledLabel" }
    } else {
        modifier
    }

    // The colours cover both the unselected and the selected state. Enabled and selected come
    // straight from the item, and the click is passed through unchanged.
    FilterChip(
        modifier = materialModifier
            .testTag(stringResource(R.string.tag_search_filters_screen_accessory_product_cell)),
        enabled = item.isEnabled,
        selected = item.isSelected,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.backgroundMain,
            labelColor = AppTheme.colors.contentMain,
            iconColor = AppTheme.colors.contentMain,
            selectedContainerColor = AppTheme.colors.accentMain,
            selectedLabelColor = AppTheme.colors.contentReverse,
            selectedLeadingIconColor = AppTheme.colors.contentReverse,
        ),
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        label = {
            Text(text = item.value)
        },
    )
}

@Preview
@Composable
fun PreviewKitchenwareFilter() {
    AppTheme {
    }
}
