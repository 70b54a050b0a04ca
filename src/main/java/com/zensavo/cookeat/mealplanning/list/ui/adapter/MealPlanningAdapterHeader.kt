package com.zensavo.cookeat.mealplanning.list.ui.adapter

import com.zensavo.cookeat.R
import com.zensavo.cookeat.ui.multiviewlist.MultiViewItem

/**
 * Header of the meals planned on [plannedDate] (yyyy-MM-dd).
 */
data class MealPlanningAdapterHeader(val plannedDate: String) : MultiViewItem {
    override val layoutResId: Int
        get() = R.layout.item_meal_planning_header
}
