/*
 * Forwards the Boolean passed to invoke into the listener's switchDislikedFoodEnabled.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class SwitchDislikedFoodFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<Boolean, Unit> by clickListener::switchDislikedFoodEnabled
