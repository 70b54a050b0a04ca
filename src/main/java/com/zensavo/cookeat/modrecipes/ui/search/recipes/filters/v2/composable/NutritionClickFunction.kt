/*
 * Delegates Function1 to the listener's nutritionClick, so a nutrition item passed to invoke
 * reaches the listener directly.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem

private class NutritionClickFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<NutritionFilterItem, Unit> by clickListener::nutritionClick
