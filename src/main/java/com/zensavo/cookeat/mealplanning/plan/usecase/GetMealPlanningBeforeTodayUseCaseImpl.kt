/*
 * Fetches the meal plannings between two dates from the repository and converts each entry to the
 * shared MealPlanning model.
 */
package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.model.mapper.toMealPlanning
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

import io.reactivex.Single

class GetMealPlanningBeforeTodayUseCaseImpl(
    private val repo: MealPlanningRepository
) :
    GetMealPlanningBeforeTodayUseCase {

    override fun invoke(
        startPlannedDate: String,
        endPlannedDate: String
    ): Single<List<MealPlanning>> {
        return repo.getMealPlanning(startPlannedDate, endPlannedDate).map {
            // A null content gives an empty list, and null entries are dropped before conversion.
            it.content?.filterNotNull()?.map { it.toMealPlanning() }.orEmpty()
        }
    }
}
