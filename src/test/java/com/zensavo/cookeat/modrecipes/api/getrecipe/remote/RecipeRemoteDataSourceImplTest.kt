/*
 * Reads a recipe through a data source built on a recipe gateway and a recipes gateway over a
 * signed-in stub, then checks its nested fields. The second test attempts a delete and reads the
 * recipe again to see what remained.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.remote

import com.zensavo.cookeat.modrecipes.integration.gateway.RecipeGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A recipe opens with its yield, times, ingredients and the steps to follow; deleting a recipe one did not create is refused. */
class RecipeRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp(signedIn = true)

    private val recipes by lazy { RecipeRemoteDataSourceImpl(RecipeGatewayImpl(dcp.bus, RecipesGatewayImpl(dcp.bus))) }

    @Test
    fun aRecipeShowsItsIngredientsAndSteps() {
        // Both optional arguments are left null.
        val recipe = recipes.getRecipe("R1001", null, null).blockingGet()

        assertEquals("Risotto aux champignons", recipe.title)
        assertEquals("T1001", recipe.groupingId!!.functionalId)
        assertEquals("4", recipe.yield!!.quantityDisplay)
        assertEquals(600, recipe.durations!!.prepTime)
        assertEquals("riz arborio", recipe.ingredients!!.first()!!.food!!.name)
        assertEquals("g", recipe.ingredients!!.first()!!.unit!!.abbreviation)
        assertEquals("Émincez les champignons et ciselez l'oignon.", recipe.steps!!.first()!!.applicationDescription)
        // Index 1 is the second step; its first operation's first parameter is a duration.
        assertEquals("DURATION", recipe.steps!![1]!!.sequences!!.first()!!.operations!!.first()!!.parameters!!.first()!!.commonKey)
        assertEquals("EASY", recipe.classifications!!.first { it.type == "DIFFICULTY" }.key)
    }

    @Test
    fun aBrandRecipeCannotBeDeletedByTheUser() {
        // test().await() waits for the terminal event, so the refusal is checked as an
        // HttpException error on the stream rather than a thrown exception.
        recipes.deleteRecipe("R1001", null).test().await().assertError(retrofit2.HttpException::class.java)
        // The recipe still reads back after the refused delete, so the refusal left it in place.
        assertEquals("R1001", recipes.getRecipe("R1001", null, null).blockingGet().fid!!.functionalId)
    }
}
