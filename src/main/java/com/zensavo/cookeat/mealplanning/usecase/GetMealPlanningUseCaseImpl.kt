/*
 * Loads the meal plannings between two planned dates from the repository and maps the non-null
 * entries of the returned page to MealPlanning models.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.model.mapper.toMealPlanning
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

import io.reactivex.Single

class GetMealPlanningUseCaseImpl(val repo: MealPlanningRepository) : GetMealPlanningUseCase {

  /**
   * The dates are passed through unchanged as strings. Null content yields an empty list, but
   * repository errors reach the subscriber because there is no fallback.
   */
  override operator fun invoke(startPlannedDate: String, endPlannedDate: String):
      Single<List<MealPlanning>> =
      repo.getMealPlanning(startPlannedDate, endPlannedDate)
          .map { dcpPage ->
            dcpPage.content
                ?.filterNotNull()
                ?.map { dcp -> dcp.toMealPlanning() }
                ?.takeUnless { it.isEmpty() }
                ?: emptyList()
          }
}
