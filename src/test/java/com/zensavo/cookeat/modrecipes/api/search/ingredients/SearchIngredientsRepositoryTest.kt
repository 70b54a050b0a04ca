package com.zensavo.cookeat.modrecipes.api.search.ingredients

import com.zensavo.cookeat.modrecipes.api.search.ingredients.remote.SearchIngredientsRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.SearchIngredientsGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** While typing, the user gets the ingredients and recipe titles of their appliances' domains that start so. */
class SearchIngredientsRepositoryTest {

    @get:Rule val dcp = StubDcp()

    @Test
    fun suggestionsComeFromTheOwnedDomainsRecipes() {
        // joined as the app's search module joins them
        val repository = SearchIngredientsRepositoryImpl(SearchIngredientsRemoteDataSourceImpl(SearchIngredientsGatewayImpl(dcp.bus)))

        val cookeo = repository.searchIngredientAutoComplete("car", setOf("PRO_COO")).blockingGet().fieldFilters
        assertEquals(setOf("carotte"), cookeo.ingredientFieldValues!!.values)
        assertEquals(setOf("Carottes vapeur", "Velouté de carottes à l'orange"), cookeo.recipeFieldValues!!.values)

        val companion = repository.searchIngredientAutoComplete("car", setOf("PRO_COM")).blockingGet().fieldFilters
        assertEquals(setOf("Velouté de carottes à l'orange"), companion.recipeFieldValues!!.values)
    }
}
