/*
 * Delegates Function1 to the listener's ratingClick, so each rating item passed in reaches the
 * listener unchanged.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem

private class RatingClickFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<RatingFilterItem, Unit> by clickListener::ratingClick
