package com.zensavo.cookeat.recipes.provider

/**
 * Adds the app's own tiles to the recipes grid; follows the grid's screen life.
 */
interface CktRecipesAdditionalGridItemProvider {
    fun onRecipesShown()

    fun onResume()

    fun onDestroy()
}
