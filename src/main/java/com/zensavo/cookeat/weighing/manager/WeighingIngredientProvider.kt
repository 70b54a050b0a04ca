package com.zensavo.cookeat.weighing.manager

import com.zensavo.cookeat.kitchenscale.data.WeighingIngredient
import com.zensavo.cookeat.kitchenscale.mapper.fromRecipeIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * The weighing ingredients of one recipe (or of the current search selection).
 */
class WeighingIngredientProvider {

    private val ingredients: MutableList<WeighingIngredient> = ArrayList()

    /**
     * Every ingredient, weighable or not.
     */
    val weighingIngredients: List<WeighingIngredient>
        get() = ingredients.toList()

    fun setWeighingIngredients(weighingIngredients: List<WeighingIngredient>) {
        ingredients.clear()
        ingredients.addAll(weighingIngredients)
    }

    /**
     * @param onlyWeightible true to keep only the ingredients a kitchen scale can weigh
     */
    fun getWeighingIngredients(onlyWeightible: Boolean): List<WeighingIngredient> =
        if (onlyWeightible) ingredients.filter { it.isWeighable } else weighingIngredients

    fun getWeighingIngredient(ingredientId: String?): WeighingIngredient? =
        ingredientId?.let { id -> ingredients.firstOrNull { it.ingredientId == id } }

    /**
     * Replaces the ingredients with the recipe's. An ingredient already weighed here keeps its
     * weighing; one also selected in the search keeps the weighing done there.
     */
    fun loadRecipe(recipe: RecipesRecipe, searchIngredients: List<WeighingIngredient>) {
        val loaded = recipe.ingredients.orEmpty().mapNotNull { it.fromRecipeIngredient() }
        val weighings = ingredients.filter { it.isAlreadyWeighed } + searchIngredients
        loaded.forEach { ingredient ->
            weighings.firstOrNull {
                it.ingredientId == ingredient.ingredientId ||
                    (it.nameReferenced != null && it.nameReferenced == ingredient.nameReferenced)
            }?.let { selected ->
                ingredient.weighingQuantityGram = selected.weighingQuantityGram
                ingredient.isAlreadyWeighed = selected.isAlreadyWeighed
            }
        }
        setWeighingIngredients(loaded)
    }
}
