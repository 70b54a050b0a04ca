package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import io.reactivex.Observable

/**
 * Emits the user's plannings from the first day of the month, again after each change.
 */
interface GetAllMealPlanningUseCase {
    operator fun invoke(): Observable<List<MealPlanning>>
}
