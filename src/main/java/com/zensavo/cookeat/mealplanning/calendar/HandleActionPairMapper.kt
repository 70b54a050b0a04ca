/*
 * Pairs the online flag with the meal planning list, in that order, without changing either.
 */
package com.zensavo.cookeat.mealplanning.calendar

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

internal object
HandleActionPairMapper : (Boolean, List<MealPlanning>) -> Pair<Boolean, List<MealPlanning>> {
    override fun invoke(isOnline: Boolean, mealPlanningList: List<MealPlanning>) = Pair(isOnline, mealPlanningList)
}
