/*
 * Splits a search response into its recipes, converted to full recipe beans, and its facets.
 */
package com.zensavo.cookeat.modrecipes.api.search.recipes

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils

/**
 * Null entries are dropped during the conversion.
 */
internal fun searchRecipesListMapper(searchRecipes: RecipesSearchRecipes): List<RecipesRecipe> =
    RecipesUtils.transformToRecipes(searchRecipes.recipes)

/**
 * A response without facets gives an empty list, never null.
 */
internal fun getFacetsMapper(searchRecipes: RecipesSearchRecipes): List<RecipesFacets> = searchRecipes.facets.orEmpty()
