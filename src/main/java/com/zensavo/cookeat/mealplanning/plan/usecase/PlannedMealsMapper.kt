/*
 * Wraps a list of server plannings as PlannedMeals, mapping each one in order.
 */
package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.model.PlannedMeals
import com.zensavo.cookeat.mealplanning.model.mapper.toMealPlanning

/**
 * An empty list gives PlannedMeals with no meals.
 */
internal fun mapToPlannedMeals(dcpMealPlannings: List<DcpMealPlanning>): PlannedMeals =
    PlannedMeals(dcpMealPlannings.map { it.toMealPlanning() })
