/*
 * Sends a planning update: the new recipe variant and date go in a body, and the planning is
 * addressed by its id, all in one fixed source system.
 */
package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpFid
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningUpdateBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpRecipesItem
import io.reactivex.Completable

class UpdateMealPlanningUseCaseImpl(private val repo: MealPlanningRepository) : UpdateMealPlanningUseCase {

    /**
     * Plannings and recipes are both addressed in the "PRO" source system, as when planning.
     */
    override fun invoke(recipeId: String, mealPlanningId: String, date: String): Completable {
        // With recipeId "r1" the body holds DcpFid("r1", "PRO") and the date exactly as given; the
        // date is neither checked nor reformatted here.
        val body = DcpMealPlanningUpdateBody(DcpRecipesItem(DcpFid(recipeId, SOURCE_SYSTEM)), date)
        // The Completable is returned without being subscribed here.
        return repo.updateMealPlanning(SOURCE_SYSTEM, mealPlanningId, body)
    }

    private companion object {
        /**
         * Used for both the recipe id in the body and the planning address, so the two always
         * match.
         */
        const val SOURCE_SYSTEM = "PRO"
    }
}
