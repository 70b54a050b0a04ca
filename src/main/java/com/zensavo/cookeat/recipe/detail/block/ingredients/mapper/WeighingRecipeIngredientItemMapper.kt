package com.zensavo.cookeat.recipe.detail.block.ingredients.mapper

import com.zensavo.cookeat.kitchenscale.data.WeighingIngredient
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import kotlin.math.abs

/**
 * Ingredient rows of the recipe detail when a kitchen scale is declared: a weighable ingredient
 * can be tapped to be weighed, and its row tells whether the weighed quantity is within the
 * tolerated range (rangePercent of the target, either way), below or above it.
 */
object WeighingRecipeIngredientItemMapper {

    private const val FULL_PERCENT = 100f

    @JvmStatic
    fun from(ingredients: List<WeighingIngredient>, rangePercent: Float): List<RecipeIngredientItem.Ingredient> =
        ingredients.map { from(it, rangePercent) }

    @JvmStatic
    fun from(ingredient: WeighingIngredient, rangePercent: Float): RecipeIngredientItem.Ingredient {
        val weighed = ingredient.weighingQuantityGram
        return RecipeIngredientItem.Ingredient(
            ingredientId = ingredient.ingredientId,
            description = ingredient.nameDisplayed,
            isWeighable = ingredient.isWeighable,
            isClickable = ingredient.isWeighable,
            weighingState = weighingState(ingredient, rangePercent),
            quantityDisplayed = if (ingredient.isWeighable) "$weighed g" else null
        )
    }

    private fun weighingState(ingredient: WeighingIngredient, rangePercent: Float): RecipeIngredientItem.Ingredient.STATE {
        val target = ingredient.targetQuantityGram
        val weighed = ingredient.weighingQuantityGram
        return when {
            !ingredient.isWeighable -> RecipeIngredientItem.Ingredient.STATE.UNSET
            // Marked as weighed by the user without a measure: taken as right.
            weighed <= 0 -> if (ingredient.isAlreadyWeighed) RecipeIngredientItem.Ingredient.STATE.IN_RANGE
            else RecipeIngredientItem.Ingredient.STATE.UNSET
            target <= 0 || abs(weighed - target) <= target * rangePercent / FULL_PERCENT ->
                RecipeIngredientItem.Ingredient.STATE.IN_RANGE
            weighed < target -> RecipeIngredientItem.Ingredient.STATE.LOWER
            else -> RecipeIngredientItem.Ingredient.STATE.HIGHER
        }
    }
}
