/*
 * Adapts the click listener into a no-argument function whose invoke calls seeAllRecipes.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class SeeAllRecipesClick(val clickListener: SearchRecipesFilterClickListener) : () -> Unit {
    override fun invoke() {
        clickListener.seeAllRecipes()
    }
}
