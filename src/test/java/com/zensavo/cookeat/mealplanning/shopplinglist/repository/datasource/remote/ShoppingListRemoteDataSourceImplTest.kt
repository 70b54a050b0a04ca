/*
 * Checks shopping-list aggregation against the stub backend: the data source sits on a
 * shopping-list gateway that wraps a recipes gateway, both on the stub's bus. One request of three
 * ingredient lines is aggregated and read synchronously. The result is then searched by category
 * key, and each entry is cast to the aggregated or unknown variant expected.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpShoppingListIngredientBody
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpShoppingListIngredientBody.DcpShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The ingredients of the planned recipes add up, food by food, under their shop category; an ingredient of no recipe stays as written. */
class ShoppingListRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp()

    /**
     * Built lazily so that dcp.bus is read only once the test body runs, after the rule has been
     * applied; a plain initializer would read it when JUnit constructs the class.
     */
    private val shoppingList by lazy { ShoppingListRemoteDataSourceImpl(ShoppingListGatewayImpl(dcp.bus, RecipesGatewayImpl(dcp.bus))) }

    @Test
    fun theSameFoodOfTwoRecipesIsOneLine() {
        // The two carrot lines come from different recipes, while the salt line gives no quantity
        // or unit.
        val categories = shoppingList.aggregateIngredient(DcpShoppingListIngredientBody(listOf(
            DcpShoppingListIngredient("RECIPE_1", "600 g carotte, en rondelles"),
            DcpShoppingListIngredient("RECIPE_2", "500 g carotte, en rondelles"),
            DcpShoppingListIngredient("RECIPE_3", "Gros sel")
        ))).blockingGet()

        // single() fails unless VEGETABLES holds exactly one entry, so the two carrot lines must
        // have merged.
        val carrots = categories.single { it.key == "VEGETABLES" }.ingredients!!.single() as DcpAggregatedIngredient.Aggregated
        assertEquals("FOOD_CARROT", carrots.ingredient.key)
        // The quantities add up: 600 g + 500 g = 1100, kept as a Float.
        assertEquals(1100f, carrots.quantity)
        // Both contributing recipes are kept, in the order of the input lines.
        assertEquals(listOf("RECIPE_1", "RECIPE_2"), carrots.sourceIds)
        // The line that matched no food lands under OTHER with its text unchanged.
        val own = categories.single { it.key == "OTHER" }.ingredients!!.single() as DcpAggregatedIngredient.Unknown
        assertEquals("Gros sel", own.name)
    }
}
