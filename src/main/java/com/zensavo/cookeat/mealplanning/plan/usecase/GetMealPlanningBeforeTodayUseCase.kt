package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import io.reactivex.Single

/**
 * The user's plannings from a yyyy-MM-dd date, read again from the server; an empty end date
 * means no end.
 */
interface GetMealPlanningBeforeTodayUseCase {
    operator fun invoke(startPlannedDate: String, endPlannedDate: String = ""): Single<List<MealPlanning>>
}
