/*
 * Adapts the filter click listener into a no-argument function that calls its close on each
 * invoke.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class CloseFilterScreenClick(val clickListener: SearchRecipesFilterClickListener) :
    () -> Unit {
    override fun invoke() {
        clickListener.close()
    }
}
