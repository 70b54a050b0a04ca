package com.zensavo.cookeat.mealplanning.plan.usecase

import io.reactivex.Completable

/**
 * Moves the planning [mealPlanningId] to the recipe variant [recipeId] on the yyyy-MM-dd [date].
 */
interface UpdateMealPlanningUseCase {
    operator fun invoke(recipeId: String, mealPlanningId: String, date: String): Completable
}
