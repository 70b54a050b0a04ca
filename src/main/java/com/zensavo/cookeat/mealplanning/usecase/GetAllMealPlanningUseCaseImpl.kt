/*
 * Streams every stored meal planning from the repository relay, converting the non-null entries of
 * each emitted page to MealPlanning models.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.model.mapper.toMealPlanning
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

import io.reactivex.Observable

class GetAllMealPlanningUseCaseImpl(private val repo: MealPlanningRepository) :
    GetAllMealPlanningUseCase {

  /**
   * Null page content becomes an empty list. Any error emits a single empty list and ends the
   * stream instead of failing it.
   */
  override operator fun invoke(): Observable<List<MealPlanning>> =
      repo.getAllMealPlanningRelay()
          .map { dcpPage ->
            dcpPage.content
                ?.filterNotNull()
                ?.map { dcp -> dcp.toMealPlanning() }
                ?.takeUnless { it.isEmpty() }
                ?: emptyList()
          }
          .onErrorReturnItem(emptyList())

}
