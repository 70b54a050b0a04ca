package com.zensavo.cookeat.mealplanning.global

import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * Told by the meal planning pages what they show, so the screen can offer the shopping list of
 * the shown meals.
 */
interface OnMealPlanningResultListener {

    /**
     * @param resultIsNotEmpty whether the page shows at least one meal.
     * @param firstRecipe day of the first meal shown by the list page.
     * @param selectedDay day selected in the calendar page.
     */
    fun onMealPlanningResult(resultIsNotEmpty: Boolean, firstRecipe: CalendarDay?, selectedDay: CalendarDay?)

    /** Called when the user selects a day in the calendar page. */
    fun onMealPLanningDaySelection(date: CalendarDay)
}
