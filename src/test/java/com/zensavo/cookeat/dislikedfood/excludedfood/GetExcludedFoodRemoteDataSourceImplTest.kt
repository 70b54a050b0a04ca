/*
 * Reads the excludable foods through the data source over a StubDcp started in English for market
 * GS_GB. It checks the keys in order, the English name of the first food, and that its original
 * media URL sits under the stub's url.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood

import com.zensavo.cookeat.dislikedfood.excludedfood.remote.GetExcludedFoodRemoteDataSourceImpl
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.gateway.GetExcludedFoodGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The foods a user may exclude are those of the app's market, named in its language. */
class GetExcludedFoodRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp(lang = "en", market = "GS_GB")

    @Test
    fun theMarketsFoodsComeInItsLanguage() {
        val foods = GetExcludedFoodRemoteDataSourceImpl(GetExcludedFoodGatewayImpl(dcp.bus)).getExcludedFoods().blockingGet()

        assertEquals(listOf("EF_MUSHROOM", "EF_PEPPER", "EF_DAIRY"), foods.map { it.key })
        assertEquals("Mushrooms", foods[0].translatedName)
        // Both `!!` throw if the first food has no media list or entry.
        assertEquals("${dcp.url}/media/original/EF_MUSHROOM.png", foods[0].medias!![0].media!!.original)
    }
}
