/*
 * Plans one recipe on a given date. The recipe id and a fixed type code are wrapped in the request
 * body types, the body is sent through the repository, and the response is mapped to PlannedMeals.
 */
package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpFid
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpRecipesItem
import com.zensavo.cookeat.mealplanning.model.PlannedMeals

import io.reactivex.Single

import kotlin.collections.listOf

class AddMealToPlanningUseCaseImpl(private val repo: MealPlanningRepository) :
    AddMealToPlanningUseCase {
    override fun invoke(recipeId: String, date: String): Single<PlannedMeals> {
        // The second argument is the same literal on every call.
        val fid = DcpFid(recipeId, "PRO")
        val recipe = DcpRecipesItem(fid)
        // The request body always holds a one-element recipe list.
        val mealPlanningBody = DcpMealPlanningBody(listOf(recipe), date)
        return repo.planMeal(mealPlanningBody)
            .map {
                mapToPlannedMeals(it)
            }
    }
}
