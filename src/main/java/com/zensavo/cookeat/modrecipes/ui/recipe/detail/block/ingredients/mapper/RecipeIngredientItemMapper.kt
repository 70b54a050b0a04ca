package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.mapper

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.modcore.service.core.domain.GSDomain

/**
 * One line per ingredient of the recipe, as the recipe writes it for the user. The recipe's
 * [domain] has no effect on plain ingredients.
 */
fun toRecipeIngredientItems(ingredients: List<RecipesIngredient>, domain: GSDomain): List<RecipeIngredientItem> =
    ingredients.mapNotNull { ingredient ->
        ingredient.fid?.functionalId?.let { ingredientId ->
            RecipeIngredientItem.Ingredient(
                ingredientId = ingredientId,
                description = ingredient.applicationDescription
            )
        }
    }
