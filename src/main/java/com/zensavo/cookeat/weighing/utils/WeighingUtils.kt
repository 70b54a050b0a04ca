package com.zensavo.cookeat.weighing.utils

import com.zensavo.cookeat.kitchenscale.mapper.fromRecipeIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep

/**
 * Weighing helpers for recipe steps.
 */
object WeighingUtils {

    /**
     * @return true when the step has at least one ingredient a kitchen scale can weigh
     */
    @JvmStatic
    fun hasWeighableIngredient(step: RecipesStep?): Boolean =
        step?.ingredients.orEmpty().any { it.fromRecipeIngredient()?.isWeighable == true }
}
