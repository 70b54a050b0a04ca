package com.zensavo.cookeat.mealplanning.api.repository.datasource

import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningPage
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningUpdateBody
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Source of the user's meal planning. Dates are yyyy-MM-dd; an empty end date means no end.
 */
interface MealPlanningDataSource {

    fun planMeal(dcpMealPlanning: DcpMealPlanningBody): Single<List<DcpMealPlanning>>

    fun updateMealPlanning(sourceSystem: String, planId: String, mealPlanning: DcpMealPlanningUpdateBody): Completable

    fun removeMealPlanning(sourceSystem: String, planId: String): Completable

    /**
     * By default the plannings come with their recipes and ingredients, in one page large enough
     * for a month.
     */
    fun getMealPlanning(
        startPlannedDate: String,
        endPlannedDate: String,
        withIngredient: Boolean = true,
        dateOnly: Boolean = false,
        page: Int = 0,
        size: Int = DEFAULT_PAGE_SIZE
    ): Single<DcpMealPlanningPage>

    companion object {
        const val DEFAULT_PAGE_SIZE = 100
    }
}
