/*
 * Retrofit declarations for creating, changing, removing and listing meal plannings. Updates and
 * removals address a planning by its source system and plan id, the two parts of a DcpFid. Reads
 * also send the language, market and appliance domains as query parameters. Each call returns an
 * RxJava type, so no request is made until it is subscribed.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote

import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningPage
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningUpdateBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Meal planning endpoints of the content platform; the user's token is set by the HTTP client.
 */
interface MealPlanningRetrofitInterface {

    @POST("/common-api/v4/mealPlannings")
    @Headers("Authorization: ")
    fun planMeal(@Body body: DcpMealPlanningBody): Single<List<DcpMealPlanning>>

    /**
     * The path takes the planning's identifier parts. The body carries the recipe variant and date
     * it now has.
     */
    @PUT("/common-api/v4/mealPlannings/{sourceSystem}/{planId}")
    @Headers("Authorization: ")
    fun updateMealPlanning(
        @Path("sourceSystem") sourceSystem: String,
        @Path("planId") planId: String,
        @Body body: DcpMealPlanningUpdateBody
    ): Completable

    /**
     * Same addressing as the update; there is no body and nothing is returned but completion.
     */
    @DELETE("/common-api/v4/mealPlannings/{sourceSystem}/{planId}")
    @Headers("Authorization: ")
    fun removeMealPlanning(
        @Path("sourceSystem") sourceSystem: String,
        @Path("planId") planId: String
    ): Completable

    /**
     * domains is a single string, so the list of appliance domains has to be joined before the
     * call. start and end are yyyy-MM-dd dates.
     */
    @GET("/common-api/v4/mealPlannings")
    @Headers("Authorization: ")
    fun getMealPlanning(
        @Query("lang") language: String,
        @Query("market") market: String,
        @Query("domains") domains: String,
        @Query("start") startPlannedDate: String,
        @Query("end") endPlannedDate: String,
        @Query("withIngredient") withIngredient: Boolean,
        @Query("dateOnly") dateOnly: Boolean,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<DcpMealPlanningPage>
}
