package com.zensavo.cookeat.mealplanning.model

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

/**
 * The meals a planning request planned.
 */
data class PlannedMeals(val mealPlannings: List<MealPlanning>)
