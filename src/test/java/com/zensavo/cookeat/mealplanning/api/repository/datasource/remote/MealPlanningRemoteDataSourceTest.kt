/*
 * Checks the meal planning remote data source against a signed-in stub backend: one recipe is
 * planned for a date, read back for the week around it, then removed. The data source sits on
 * gateway implementations that share the stub's bus, and Koin runs with the Retrofit module only
 * for the length of each test.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote

import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpFid
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpRecipesItem
import com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.gateway.MealPlanningGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipeGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.testing.retrofitModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** A recipe planned for a date is found on that date in later reads, with its ingredients; removed, it is gone. */
class MealPlanningRemoteDataSourceTest {

    @get:Rule val dcp = StubDcp(signedIn = true)

    @Before fun setUp() {
        // startKoin throws if a context is already running, so each test starts one here and
        // tearDown stops it.
        startKoin { modules(retrofitModule) }
    }

    @After fun tearDown() = stopKoin()

    /**
     * This is lazy so the data source is built on first use, inside a test, after Koin has
     * started.
     */
    private val plans by lazy { MealPlanningRemoteDataSource(MealPlanningGatewayImpl(RecipeGatewayImpl(dcp.bus, RecipesGatewayImpl(dcp.bus)), dcp.bus)) }

    @Test
    fun aPlannedRecipeIsListedOnItsDateUntilRemoved() {
        // single() requires the call to return exactly one planned entry.
        val planned = plans.planMeal(DcpMealPlanningBody(listOf(DcpRecipesItem(DcpFid("R1001", "PRO"))), "2030-05-14")).blockingGet().single()

        // The range runs from the 13th to the 19th, the week that holds the 14th; null entries are
        // dropped before checking.
        val week = plans.getMealPlanning("2030-05-13", "2030-05-19", true, false, 0, 50).blockingGet().content!!.filterNotNull()
        assertEquals(listOf("2030-05-14"), week.map { it.plannedDate })
        assertEquals("Risotto aux champignons", week.single().recipe!!.title)
        assertEquals(5, week.single().recipe!!.ingredients!!.size)

        // The entry is removed by the functional id that planning returned, and the same week then
        // reads back empty.
        plans.removeMealPlanning("PRO", planned.identifier.functionalId).blockingAwait()
        assertEquals(0, plans.getMealPlanning("2030-05-13", "2030-05-19", true, false, 0, 50).blockingGet().content!!.size)
    }
}
