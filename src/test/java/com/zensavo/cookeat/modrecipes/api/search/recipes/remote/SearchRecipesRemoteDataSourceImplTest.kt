/*
 * Runs text searches through the recipe search data source over the stub's bus. The first test
 * checks the result card's fields; the second sets the third flag, gives a misspelled word, and
 * expects the correction plus the recipes found with it.
 */
package com.zensavo.cookeat.modrecipes.api.search.recipes.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.integration.gateway.SearchFoodsCookingGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** A search by text lists the recipes of the user's language whose title or ingredients hold the words, as the result cards show them. */
class SearchRecipesRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp()

    private val search by lazy { SearchRecipesRemoteDataSourceImpl(SearchFoodsCookingGatewayImpl(dcp.bus)) }

    @Test
    fun aWordOfTheTitleFindsTheRecipeCard() {
        val found = search.searchRecipes(0, 20, "risotto", false, false, false, RecipesSearchBody()).blockingGet()

        // single() fails unless exactly one recipe matched "risotto".
        val card = found.recipes!!.single()
        assertEquals("Risotto aux champignons", card.title)
        assertEquals("T1001", card.groupingId)
        assertEquals("PRO_COO", card.domain)
        // The total time is the backend's own figure, not derived here from the preparation time.
        assertEquals(1800, card.durations!!.totalTime)
        assertEquals(600, card.durations!!.prepTime)
        assertEquals("personnes", card.yield!!.unit)
        // Only the path is checked, because the host is the stub's.
        assertTrue(card.cover!!.media!!.thumbnail!!.endsWith("/media/thumb/R1001.png"))
        // The publication date must lie before the current time.
        assertTrue(card.publicationDate!!.before(java.util.Date()))
    }

    @Test
    fun aMisspelledWordIsSearchedCorrected() {
        // The only change from the first call is the third flag, set to true, with "risoto" as the
        // text.
        val found = search.searchRecipes(0, 20, "risoto", false, false, true, RecipesSearchBody()).blockingGet()

        // The corrected word comes back alongside the results.
        assertEquals("risotto", found.spellcheck)
        assertEquals(listOf("Risotto aux champignons"), found.recipes!!.map { it.title })
    }
}
