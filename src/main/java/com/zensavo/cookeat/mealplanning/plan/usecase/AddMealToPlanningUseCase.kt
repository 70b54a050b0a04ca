package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.model.PlannedMeals
import io.reactivex.Single

/**
 * Plans the recipe variant [recipeId] on the yyyy-MM-dd [date].
 */
interface AddMealToPlanningUseCase {
    operator fun invoke(recipeId: String, date: String): Single<PlannedMeals>
}
