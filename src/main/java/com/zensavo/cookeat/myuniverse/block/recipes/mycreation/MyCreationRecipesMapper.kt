/*
 * Turns raw RecipesRecipe results into the item models of the my creations lists. Published
 * recipes become tiles followed by a see-all tile, and recipes waiting for validation or to be
 * corrected become plain data rows.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected.ToBeCorrectedRecipeData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation.WaitingValidationRecipeData

/** Number of published recipe tiles shown before the see-all tile. */
private const val MAX_PUBLISHED_TILES = 4

internal fun mapPublishedRecipes(recipes: List<RecipesRecipe>): List<PublishedRecipesData.Recipe> =
    recipes.map { PublishedRecipesData.Recipe(it) }

/**
 * Keeps the first published recipes and ends the list with a see-all tile; an empty list stays
 * empty.
 */
internal fun mapPublishedRecipesList(publishedRecipes: List<PublishedRecipesData.Recipe>): List<PublishedRecipesData> =
    if (publishedRecipes.isEmpty()) {
        emptyList()
    } else {
        // With six recipes the list holds the first four plus SeeAll, five items; with two recipes
        // it holds both plus SeeAll. The see-all tile is added even when nothing is cut off.
        publishedRecipes.take(MAX_PUBLISHED_TILES) + PublishedRecipesData.SeeAll
    }

/**
 * Recipes without a functionalId are dropped, so the result can be shorter than the input. The
 * same rule holds for the recipes to be corrected below.
 */
internal fun mapWaitingValidationRecipes(recipes: List<RecipesRecipe>): List<WaitingValidationRecipeData> =
    recipes.mapNotNull { recipe ->
        recipe.functionalId?.let { WaitingValidationRecipeData(it, recipe.title, recipe.imageUrl()) }
    }

internal fun mapToBeCorrectedRecipes(recipes: List<RecipesRecipe>): List<ToBeCorrectedRecipeData> =
    recipes.mapNotNull { recipe ->
        recipe.functionalId?.let { ToBeCorrectedRecipeData(it, recipe.title, recipe.imageUrl()) }
    }

/**
 * Null when there are no resource medias, when the list is empty, or when the first entry has no
 * media.
 */
private fun RecipesRecipe.imageUrl(): String? = resourceMedias?.firstOrNull()?.media?.original
