/*
 * Lazily resolves the recipes API and search API from Koin, then initializes the API before
 * building default search bodies.
 */
package com.zensavo.cookeat.modrecipes.integration

import com.zensavo.cookeat.modrecipes.api.RecipesApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesInitializer : KoinComponent {

    /**
     * Resolved on first use, so both bindings must be loaded in Koin before initialize() runs.
     */
    private val recipeApi: RecipesApi by inject()
    private val recipesSearchApi: RecipesSearchApi by inject()

    fun initialize() {
        recipeApi.initialize()
        recipesSearchApi.initAllDefaultSearchBodies()
    }
}
