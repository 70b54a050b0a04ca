package com.zensavo.cookeat.modrecipes.api.searchexpress.remote

import com.zensavo.cookeat.modrecipes.integration.gateway.ExpressSearchGatwayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The search tab's themes of the user's language, each with its picture and how many recipes it holds (cooking guides left out). */
class ExpressSearchRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp()

    @Test
    fun theThemesCountTheirRecipes() {
        val themes = ExpressSearchRemoteDataSourceImpl(ExpressSearchGatwayImpl(dcp.bus, RecipesGatewayImpl(dcp.bus))).getThemes().blockingGet().themes!!

        assertEquals(mapOf("Prêt en 30 min" to 4, "Végétarien" to 6, "Desserts" to 1, "Plats d'hiver" to 4), themes.associate { it.title to it.recipesCount })
        assertTrue(themes.all { it.backgroundImageUrl!!.startsWith(dcp.url + "/media/") })
    }
}
