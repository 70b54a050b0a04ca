package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import io.reactivex.Single

/**
 * The user's plannings between two yyyy-MM-dd dates; an empty end date means no end.
 */
interface GetMealPlanningUseCase {
    operator fun invoke(startPlannedDate: String, endPlannedDate: String = ""): Single<List<MealPlanning>>
}
