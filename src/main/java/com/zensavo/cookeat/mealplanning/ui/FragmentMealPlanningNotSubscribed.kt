/*
 * Fragment whose Compose content is MealPlanningNotSubscribedView, shown through the themed
 * container.
 */
package com.zensavo.cookeat.mealplanning.ui

import androidx.compose.runtime.Composable

class FragmentMealPlanningNotSubscribed : FragmentComposeContainer() {

	@Composable
	override fun Composable() {
		MealPlanningNotSubscribedView()
	}

}
