/*
 * Renders a titled group of tappable product chips from an already-loaded filter state.
 * ProductFilter wraps a FlowRow in Filter and emits one ProductFilterItem per entry. Each tap is
 * reported to the caller together with the tapped item. The chips hold no selection state of their
 * own: the selected look and the spoken description both follow item.isSelected, so a toggle only
 * appears once the caller passes in new state. Two previews show one unselected chip under each
 * app theme.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modcore.ui.TextResource

/**
 * The opt-in lets the body below use FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductFilter(
    productFilterState: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.ProductFilterState.Loaded,
    onClickProduct: (ProductFilterV2Item) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier goes to Filter with the title and its test tag, and the FlowRow below
    // becomes Filter's content.
    Filter(
        title = stringResource(R.string.common_my_products),
        modifier = modifier,
        titleTestTag = stringResource(R.string.tag_search_filters_screen_my_products_title_label)
    ) {

        // Chips wrap onto new lines when the width runs out, with 4 dp gaps between them; an empty
        // productFilter list leaves the row empty.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Chips follow list order, and each click lambda captures its own item so the caller
            // knows which product was tapped.
            productFilterState.productFilter.forEach { productItem ->
                ProductFilterItem(item = productItem) {
                    onClickProduct.invoke(productItem)
                }
            }
        }
    }
}

@Composable
internal fun ProductFilterItem(
    modifier: Modifier = Modifier,
    item: ProductFilterV2Item,
    onClick: () -> Unit,
) {
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics block.
    val unselected = stringResource(R.string.common_unselected)
    val selected = stringResource(R.string.common_selected)
    // Selected chips switch to the accent container with reverse content colors for label and
    // icon, and unselected chips use the main background and content colors.
    FilterChip(
        modifier = modifier
            .semantics {
                // Screen readers hear the selected or unselected wording, picked from
                // item.isSelected on each recomposition.
                contentDescription = if(item.isSelected) selected else unselected
            }
            .testTag(stringResource(R.string.tag_search_filters_screen_my_products_cell)),
        shape = RoundedCornerShape(16.dp),
        onClick = onClick,
        label = {
            Text(
                text = item.filterName.toStringResource(),
                modifier = Modifier
                    .testTag(stringResource(R.string.tag_search_filters_screen_my_products_cell_title_label))
            )
        },
        selected = item.isSelected,
        leadingIcon = {
            Icon(
                painter = painterResource(item.iconRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(24.dp)
                    .testTag(stringResource(R.string.tag_search_filters_screen_my_products_cell_icon))
            )
        },
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.backgroundMain,
            labelColor = AppTheme.colors.contentMain,
            iconColor = AppTheme.colors.contentMain,
            selectedContainerColor = AppTheme.colors.accentMain,
            selectedLabelColor = AppTheme.colors.contentReverse,
            selectedLeadingIconColor = AppTheme.colors.contentReverse
        )
    )
}

/**
 * It reads resources from the composition's LocalContext, so it can only be called during
 * composition, and delegates the conversion to TextResource.toString.
 */
@Composable
fun TextResource.toStringResource(): String {
    val context = LocalContext.current
    return this.toString(context.resources)
}

/**
 * It previews one unselected chip with a fixed label and the ic_cookeo icon under
 * AllCladComposeTheme.
 */
@PreviewAllCladTheme
@Composable
fun ProductFilterItemPreview() {
    AppTheme(theme = AllCladComposeTheme) {
        ProductFilterItem(item = ProductFilterV2Item("", TextResource.fromString("Pas encore accès"), R.drawable.ic_cookeo, false, ""), onClick = {})
    }
}

/**
 * It shows the same chip as the preview above, rendered in WmfComposeTheme.
 */
@PreviewWhiteMFTheme
@Composable
fun ProductFilterItemDarkPreview() {
    AppTheme(theme = WmfComposeTheme) {
        ProductFilterItem(item = ProductFilterV2Item("", TextResource.fromString("Pas encore accès"), R.drawable.ic_cookeo, false, ""), onClick = {})
    }
}
