package com.zensavo.cookeat.mealplanning

import com.zensavo.cookeat.R

/**
 * Meal planning pages
 *
 * @property position Position of tab
 * @property titleResId Tab title resource ID
 */
enum class MealPlanningPage(val position: Int, val titleResId: Int) {
    /**
     * Positions follow declaration order from 0, so position and ordinal agree.
     */
    LIST(0, R.string.common_mealplanning_list_tab_title),
    CALENDAR(1, R.string.common_mealplanning_calendar_tab_title)
}
