/*
 * Composable pieces for the kitchenware part of the filters screen: an empty lambda, a Divider
 * padded 16 dp above and 8 dp below in the theme's main content colour, and a sample list. The
 * sample builds a Loaded state holding two KitchenwareFilterV2Item entries and hands it to
 * kitchenwareFilter. That call sits in the LazyColumn content block, which is not composable, so
 * kitchenwareFilter adds list items rather than drawing directly.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modcore.ui.TextResource

// Empty composable content
internal val kitchenwareFilterEmptyContent: @Composable () -> Unit = {
}

// Divider item shown in the kitchenware list
internal val kitchenwareFilterDividerItem: @Composable LazyItemScope.() -> Unit = {
	Divider(
	    modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
	    color = AppTheme.colors.contentMain,
	)
}

// Sample content: kitchenware loaded state
internal val kitchenwareFilterLoadedContent: @Composable () -> Unit = {
	val kitchenToolsState =
	    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.KitchenwareFilterState.Loaded(
	      listOf(
	          KitchenwareFilterV2Item("test", "Batteur", "Companion", TextResource.fromString(""), false, true),
	          KitchenwareFilterV2Item("test", "Mini bol de cuisson", "Companion", TextResource.fromString(""), false, true),
	      )
	  )
	LazyColumn {
	    // Clicks are ignored and the plain Modifier adds nothing, so only the two loaded items
	    // shape the output.
	    kitchenwareFilter(
	        kitchenwareFilterState = kitchenToolsState,
	        onClickKitchenware = {},
	        modifier = Modifier,
	    )
	}
}
