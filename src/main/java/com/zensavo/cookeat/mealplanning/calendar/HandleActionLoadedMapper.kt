/*
 * Combines an online flag and a list of meal plannings into a calendar-loaded result, adding the
 * start date taken from the stored action.
 */
package com.zensavo.cookeat.mealplanning.calendar

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

internal class HandleActionLoadedMapper(private val action: MealPlanningCalendarViewModel.MealPlanningCalendarAction) : (Boolean, List<MealPlanning>) -> MealPlanningCalendarViewModel.MealPlanningCalendarActionResult.MealPlanningCalendarLoaded {
    /**
     * The stored action must be a LoadMealPlanningOtherMonth, or this cast throws when the mapper
     * is invoked.
     */
    override fun invoke(isOnline: Boolean, items: List<MealPlanning>) = MealPlanningCalendarViewModel.MealPlanningCalendarActionResult.MealPlanningCalendarLoaded(items,
            isOnline,
            (action as MealPlanningCalendarViewModel.MealPlanningCalendarAction.LoadMealPlanningOtherMonth).startPlannedDate)
}
