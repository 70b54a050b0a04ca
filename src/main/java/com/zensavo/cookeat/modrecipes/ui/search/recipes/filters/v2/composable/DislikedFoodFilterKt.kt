/*
 * Composable lambdas that each call DislikedFoodFilter with fixed arguments and no-op reset and
 * edit callbacks. Each covers one state: Cookeo compatibility on or off, and either a list of two
 * foods or DislikedFoods.None. They share no state, so each can be invoked on its own.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.runtime.Composable
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DislikedFoods

// Sample content: Cookeo compatible, two disliked foods
internal val dislikedFoodFilterContent: @Composable () -> Unit = {
	DislikedFoodFilter(
		withCookeoCompatibility = true,
		dislikedFoods = DislikedFoods.Foods(listOf("Oeuf", "Viande")),
		onResetFilterClick = {},
		onEditClick = {},
	)
}

/**
 * Passes exactly the same arguments as dislikedFoodFilterContent, so both render the compatible,
 * two-food case.
 */
internal val dislikedFoodFilterSecondContent: @Composable () -> Unit = {
	DislikedFoodFilter(
		withCookeoCompatibility = true,
		dislikedFoods = DislikedFoods.Foods(listOf("Oeuf", "Viande")),
		onResetFilterClick = {},
		onEditClick = {},
	)
}

// Sample content: not Cookeo compatible
internal val dislikedFoodFilterIncompatibleContent: @Composable () -> Unit = {
	DislikedFoodFilter(
		withCookeoCompatibility = false,
		dislikedFoods = DislikedFoods.Foods(listOf("Oeuf", "Viande")),
		onResetFilterClick = {},
		onEditClick = {},
	)
}

// Sample content: no disliked food
internal val dislikedFoodFilterNoneContent: @Composable () -> Unit = {
	DislikedFoodFilter(
		withCookeoCompatibility = true,
		dislikedFoods = DislikedFoods.None,
		onResetFilterClick = {},
		onEditClick = {},
	)
}
