/*
 * Turns a list of meal plannings into a LoadMeals result for the home view model. It keeps only
 * the plannings dated today, records a page-load analytics event for the whole input, and counts
 * the plannings dated today or later. An empty today list yields NoResultForToday; otherwise
 * Loaded carries today's plannings, the appliance flag and the view model's date.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import com.zensavo.cookeat.mealplanning.home.analytics.MealPlanningHomeAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeViewModel.MealPlanningHomeActionResult.LoadMeals
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.utils.isPlannedToday
import com.zensavo.cookeat.mealplanning.utils.isPlannedTodayOrLater

internal class MealPlanningsToLoadMeals(
    private val viewModel: MealPlanningHomeViewModel,
    private val isMultiAppliance: Boolean
) : (List<MealPlanning>) -> MealPlanningHomeViewModel.MealPlanningHomeActionResult.LoadMeals {
    /**
     * The analytics event fires on every call, before the branch, and serializes all items rather
     * than only today's.
     */
    override fun invoke(items: List<MealPlanning>): MealPlanningHomeViewModel.MealPlanningHomeActionResult.LoadMeals = items
        .filter { it.isPlannedToday() }
        .also { viewModel.eventCollector.collectPageLoad(MealPlanningHomeAnalyticsDictionary.PageLoad.LoadMealPlanning(items.joinToString()).toGsPageLoad()) }
        .let { planningToday ->
            items.count { it.isPlannedTodayOrLater() }.let { countMealPlanningsLater ->
                if (planningToday.isEmpty()) {
                    // The count comes from the unfiltered input, so no planning today and two
                    // later gives NoResultForToday(2).
                    LoadMeals.NoResultForToday(countMealPlanningsLater)
                } else {
                    LoadMeals.Loaded(
                        planningToday,
                        isMultiAppliance,
                        viewModel.getDate(),
                        countMealPlanningsLater
                    )
                }
            }
        }
}
