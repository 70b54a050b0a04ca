/*
 * Offers the same calls as MealPlanningDataSource plus an observable stream. Here the end date has
 * a default, so a caller may give only a start date.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource

import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningPage
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningUpdateBody
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's meal planning; each write refreshes the plannings emitted by [getAllMealPlanningRelay].
 */
interface MealPlanningRepository {

    fun planMeal(dcpMealPlanning: DcpMealPlanningBody): Single<List<DcpMealPlanning>>

    fun updateMealPlanning(sourceSystem: String, planId: String, mealPlanning: DcpMealPlanningUpdateBody): Completable

    fun removeMealPlanning(sourceSystem: String, planId: String): Completable

    /**
     * Paging defaults to the data source's first page of 100, which is enough for a month of
     * plannings in one request.
     */
    fun getMealPlanning(
        startPlannedDate: String,
        endPlannedDate: String = "",
        withIngredient: Boolean = true,
        dateOnly: Boolean = false,
        page: Int = 0,
        size: Int = MealPlanningDataSource.DEFAULT_PAGE_SIZE
    ): Single<DcpMealPlanningPage>

    /**
     * The plannings from the first day of the month, refreshed after each write.
     */
    fun getAllMealPlanningRelay(): Observable<DcpMealPlanningPage>
}
