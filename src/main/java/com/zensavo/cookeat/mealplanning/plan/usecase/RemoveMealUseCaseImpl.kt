/*
 * Removes one planning through the repository.
 */
package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import io.reactivex.Completable

/**
 * Holds no state; each call hands back the repository's Completable unchanged.
 */
class RemoveMealUseCaseImpl(private val repo: MealPlanningRepository) : RemoveMealUseCase {

    /** Plannings live in the "PRO" source system. */
    override fun invoke(planId: String): Completable = repo.removeMealPlanning("PRO", planId)
}
