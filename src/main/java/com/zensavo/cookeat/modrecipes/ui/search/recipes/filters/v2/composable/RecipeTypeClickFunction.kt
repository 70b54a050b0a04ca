/*
 * Two-argument function that delegates to recipeTypeClick, passing one author item and a list of
 * author items together.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem

private class RecipeTypeClickFunction(clickListener: SearchRecipesFilterClickListener) :
    Function2<RecipeAuthorFilterItem, List<RecipeAuthorFilterItem>, Unit> by clickListener::recipeTypeClick
