package com.zensavo.cookeat.mealplanning.global.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zensavo.cookeat.mealplanning.MealPlanningPage
import com.zensavo.cookeat.mealplanning.calendar.ui.MealPlanningCalendarFragment
import com.zensavo.cookeat.mealplanning.global.OnMealPlanningResultListener
import com.zensavo.cookeat.mealplanning.list.ui.MealPlanningListFragment

/**
 * The list and calendar pages of the meal planning screen; both report to [resultListener].
 * @param plannedDate yyyy-MM-dd day the calendar page opens on, or null for today.
 */
class MealPlanningGlobalPagerAdapter(
    fragment: Fragment,
    private val plannedDate: String?,
    private val resultListener: OnMealPlanningResultListener
) : FragmentStateAdapter(fragment) {

    fun getMealPlanningPage(position: Int): MealPlanningPage =
        MealPlanningPage.values().first { it.position == position }

    override fun getItemCount(): Int = MealPlanningPage.values().size

    override fun createFragment(position: Int): Fragment = when (getMealPlanningPage(position)) {
        MealPlanningPage.LIST -> MealPlanningListFragment.newInstance()
            .apply { setOnResultListener(resultListener) }
        MealPlanningPage.CALENDAR -> MealPlanningCalendarFragment.newInstance(plannedDate)
            .apply { setOnResultListener(resultListener) }
    }
}
