package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * The detail block is shown only for a recipe whose nutrition was fully detected and carries the
 * figures the block displays.
 */
fun RecipesRecipe.shouldDisplayNutritionalInformationBlock(): Boolean =
    detectedNutrition?.semanticState?.state == RecipesSemanticState.STATE.AVAILABLE &&
        toNutritionalInformationModel(null) != null

/**
 * Builds the block model from the recipe nutrition: its Nutri-Score (drawn from the illustration)
 * and its energy per part of the yield's unit. Null when the recipe carries no energy per part.
 */
fun RecipesRecipe.toNutritionalInformationModel(illustration: RecipeDetailIllustration?): NutritionalInformationModel? {
    val nutrition = nutrition ?: return null
    val energyPerPart = nutrition.energyPerPart ?: return null
    val score = nutrition.nutritionalIndicator
    return NutritionalInformationModel(
        scoreImageResourceId = when (score) {
            "A" -> illustration?.nutriScoreAResId
            "B" -> illustration?.nutriScoreBResId
            "C" -> illustration?.nutriScoreCResId
            "D" -> illustration?.nutriScoreDResId
            "E" -> illustration?.nutriScoreEResId
            else -> null
        },
        nutritionalIndicatorScoreName = score,
        energyPerPart = energyPerPart,
        energyPer100g = nutrition.energyPer100g,
        partUnit = `yield`?.unit
    )
}
