/*
 * Two composable samples that each render ProductFilterItem for one Cookeo entry with its icon,
 * false and empty strings, and a click callback that does nothing.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.runtime.Composable
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.modcore.ui.TextResource

// Sample content: Cookeo product item
internal val productFilterItemContent: @Composable () -> Unit = {
	ProductFilterItem(
		item = ProductFilterV2Item("", TextResource.fromString("Cookeo"), R.drawable.ic_cookeo, false, ""),
		onClick = {},
	)
}

/**
 * Same item and callback as productFilterItemContent, so both draw identical output.
 */
internal val productFilterItemSecondContent: @Composable () -> Unit = {
	ProductFilterItem(
		item = ProductFilterV2Item("", TextResource.fromString("Cookeo"), R.drawable.ic_cookeo, false, ""),
		onClick = {},
	)
}
