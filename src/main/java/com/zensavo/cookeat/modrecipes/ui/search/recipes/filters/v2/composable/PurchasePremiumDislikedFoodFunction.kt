/*
 * Forwards each no-argument invoke to the listener's clickPurchasePremiumDislikedFood.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class PurchasePremiumDislikedFoodFunction(clickListener: SearchRecipesFilterClickListener) :
    Function0<Unit> by clickListener::clickPurchasePremiumDislikedFood
