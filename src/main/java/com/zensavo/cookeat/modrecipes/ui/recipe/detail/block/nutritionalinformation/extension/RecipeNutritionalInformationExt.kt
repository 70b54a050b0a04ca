package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel

/**
 * The detail block is shown only for a recipe whose nutrition was fully detected and carries the
 * figures the block displays.
 */
fun RecipesRecipe.shouldDisplayNutritionalInformationBlock(): Boolean =
    detectedNutrition?.semanticState?.state == RecipesSemanticState.STATE.AVAILABLE &&
        toNutritionalInformationModel() != null

/**
 * Builds the block model from the recipe nutrition. The nutrition bean of the data layer carries
 * only the PNNS portions (no nutritional indicator nor energy), so there is nothing to show yet and
 * null is returned.
 */
fun RecipesRecipe.toNutritionalInformationModel(): NutritionalInformationModel? {
    nutrition ?: return null
    return null
}
